/*
 * Handles the reply to the video post upload that CommunityRepository.uploadVideoPost starts,
 * turning it into one of the three PostActionListener outcomes on the repository's listener. A
 * success status publishes the returned data as an AllPost event and reports onPostAdded. A
 * non-success status, any exception or a network failure reports onPostAddFailed, and a cancelled
 * call reports onUploadCancelled. Both paths clear AppApplication.showWorkoutPdfFlag, which
 * uploadVideoPost sets before enqueueing.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.facebook.imagepipeline.nativecode.b;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddPostCallback implements Callback {

   /**
    * The repository's listener must be set before the reply arrives, since every branch calls it.
    */
   public final CommunityRepository repository;


   public AddPostCallback(CommunityRepository repository) {
      this.repository = repository;
   }


   @Override
   public final void onResponse(Call call, Response response) {
      CommunityRepository owner = this.repository;

      try {
         // Cleared first, so the flag drops even when a later step throws.
         AppApplication.showWorkoutPdfFlag = false;
         b.f("post add:// " + ((BaseResponseDO)response.body()).toString());
         // Only the exact status "success" counts; any other value reports onPostAddFailed.
         if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
            if(!AppConstants.campaignId.equals("")) {
               AppUtils.showInfoToast(CommunityRepository.context, ((BaseResponseDO)response.body()).getMessage());
            }

            AppUtils.postParsedEvent(CommunityPostListDO.AllPost.class, ((BaseResponseDO)response.body()).getData());

            // Any exception from the conversion below reports onPostAddFailed instead of
            // onPostAdded, even though the event above was already published.
            try {
               // Round-trip the payload to make sure it parses as a post
               Class<CommunityPostListDO.AllPost> postClass = CommunityPostListDO.AllPost.class;
               j converter = new j();
               CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost)converter.c(postClass, converter.h(((BaseResponseDO)response.body()).getData()));
               owner.listener.onPostAdded();
            } catch (Exception e) {
               owner.listener.onPostAddFailed();
               b.f("Post add api exception:// " + e.getLocalizedMessage());
            }
         } else {
            owner.listener.onPostAddFailed();
            b.f("Post add api exception1:// ");
         }
      } catch (Exception e) {
         owner.listener.onPostAddFailed();
         b.f("Post add api exception2:// ");
      }
   }

   @Override
   public final void onFailure(Call call, Throwable t) {
      // Cancelling the call stored in CommunityRepository.videoUploadCall arrives here with
      // isCanceled true.
      boolean canceled = call.isCanceled();
      CommunityRepository owner = this.repository;
      if(canceled) {
         b.f("upload video api cancel");
         owner.listener.onUploadCancelled();
      } else {
         owner.listener.onPostAddFailed();
         b.f("Post add api exception3:// ");
      }

      AppApplication.showWorkoutPdfFlag = false;
      b.f(t.getLocalizedMessage());
   }
}
