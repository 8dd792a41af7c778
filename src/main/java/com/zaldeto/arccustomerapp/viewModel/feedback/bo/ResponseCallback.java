/*
 * Handles replies to two kinds of request, choosing the branch by the mode fixed at construction.
 * Each branch casts the body to BaseResponseDO, passes its text to b.f and compares its status
 * with "success". A null body or a null status throws inside the try and lands in that branch's
 * catch. Mode 0 reports through FeedbackApi.appContext, so a FeedbackApi must be constructed
 * before such a reply arrives.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// mode 0 handles the feedback reply, any other mode the token upload reply
public final class ResponseCallback implements Callback {
    public final int mode;
    public final Object target;

    public ResponseCallback(Object object, int mode) {
        super();
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode){
            case 0:
                try {
                    com.facebook.imagepipeline.nativecode.b.f(((BaseResponseDO) (response.body())).toString());
                    // equals is case-sensitive, so a status of "Success" takes the else branch.
                    if (((BaseResponseDO) (response.body())).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());

                    } else {
                        // The class name comes from appContext; if no FeedbackApi was constructed,
                        // getClass() on null throws and the catch runs instead.
                        AppUtils.postResponseError(((BaseResponseDO) (response.body())), FeedbackApi.appContext.getClass().getName());
                    }
                } catch (Exception e) {
                    final String exceptionError = e.getLocalizedMessage();
                    DashboardUtils.logContextName(FeedbackApi.appContext, exceptionError);
                }
                break;

            default:
                try {
                    com.facebook.imagepipeline.nativecode.b.f(((BaseResponseDO) (response.body())).toString());
                    if (((BaseResponseDO) (response.body())).getStatus().equals("success")) {
                        com.facebook.imagepipeline.nativecode.b.r("Token sent to sever");
                        // Only a "success" status sets "IS_TOKEN_UPDATED" to false; any other
                        // status leaves that preference as it was.
                        PrefsManager.getInstance().putBoolean("IS_TOKEN_UPDATED", false);
                    } else {
                        com.facebook.imagepipeline.nativecode.b.r("Sending Token failed");
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                final String exceptionError = t.getLocalizedMessage();
                // Mode 0 gives DashboardUtils the throwable itself along with its message; other
                // modes pass only the message to b.f.
                DashboardUtils.logErrorWithContext(FeedbackApi.appContext, exceptionError, t);
                break;

            default:
                com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
                break;
        }
    }
}
