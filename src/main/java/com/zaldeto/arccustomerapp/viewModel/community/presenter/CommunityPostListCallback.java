/*
 * Handles the reply to a text post sent by CommunityRepository.addPost, reporting through AppUtils
 * rather than a listener. A success status publishes the returned data as an AllPost event. A
 * non-success status goes to postResponseError, and exceptions or network failures go to
 * postErrorWithCode. The error paths tag the report with the class name of
 * CommunityRepository.context, so a repository must have been constructed first.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.facebook.imagepipeline.nativecode.b;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommunityPostListCallback implements Callback {

   @Override
   public final void onResponse(Call call, Response response) {
      // A missing body makes the first dereference throw, and the catch reports it through
      // postErrorWithCode.
      try {
         b.f("post response:// " + ((BaseResponseDO)response.body()).toString());
         if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
            // The toast shows only when a campaign id is set. A null campaignId skips the toast.
            if(AppConstants.campaignId != null && !AppConstants.campaignId.equals("")) {
               AppUtils.showInfoToast(CommunityRepository.context, ((BaseResponseDO)response.body()).getMessage());
            }

            AppUtils.postParsedEvent(CommunityPostListDO.AllPost.class, ((BaseResponseDO)response.body()).getData());
            b.f("post response data :// " + ((BaseResponseDO)response.body()).toString());
         } else {
            AppUtils.postResponseError((BaseResponseDO)response.body(), CommunityRepository.context.getClass().getName());
            b.f("post response error :// " + response);
         }
      } catch (Exception e) {
         AppUtils.postErrorWithCode(e.getLocalizedMessage(), CommunityRepository.context.getClass().getName());
         b.f("post response error2 :// " + response);
      }

   }

   @Override
   public final void onFailure(Call call, Throwable t) {
      // Cancellation is not told apart here; it is reported like any other failure.
      AppUtils.postErrorWithCode(t.getLocalizedMessage(), CommunityRepository.context.getClass().getName());
      b.f(t.getLocalizedMessage());
      b.f("post response error3:// " + t.toString());
   }
}
