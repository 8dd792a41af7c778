// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses: the notifications list (type 0) and the check-ins screen's
// stats (type 26), both copied unchanged from the first-commit file, and the home tab's batch removal, type 17,
// whose reply the real callback posts as the BaseResponseDO. It is deleted when that file comes in.
package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.facebook.imagepipeline.nativecode.b;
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
        int i = this.type;
        BodyStatsRepository repository = this.view;
        switch (i) {
            case 0:
                try {
                    b.f("Notification List " + ((BaseResponseDO) response.body()).getData());
                    // The comparison is exact and case-sensitive, so any other status text counts
                    // as an error. A null body or status throws, and the catch reports it instead.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(NotificationListDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        // The error is tagged with the class name of the repository context.
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            case 26:
                try {
                    b.f("Workout Stats " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
        }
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
    public final void onFailure(Call call, Throwable th) {
        int i = this.type;
        BodyStatsRepository repository = this.view;
        switch (i) {
            // Types 0–4 only log the failure against the context. No error event is posted.
            case 0:
                DashboardUtils.logContextName(repository.context, th.getLocalizedMessage());
                return;
        }
        AppUtils.postApiError(view.context, th.getLocalizedMessage(), view.context.getClass().getName(), true);
    }
}
