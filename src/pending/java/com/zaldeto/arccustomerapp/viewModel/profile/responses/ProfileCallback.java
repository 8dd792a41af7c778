// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the home tab's batch removal, type 17, whose reply the
// real callback posts as the BaseResponseDO), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback {
    public final int type;
    public final BodyStatsRepository view;

    public ProfileCallback(BodyStatsRepository repository, int i) {
        this.type = i;
        this.view = repository;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
            } else {
                AppUtils.postResponseError((BaseResponseDO) response.body(), view.context.getClass().getName());
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AppUtils.postApiError(view.context, t.getLocalizedMessage(), view.context.getClass().getName(), true);
    }
}
