package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of ProfileRepository's calls; type says which (16: a batch joined). A success is
 * posted as the BaseResponseDO, a refusal or failure as an error event under the repository's
 * class name.
 */
public final class ProfileApiCallback implements Callback {
    public final ProfileRepository repository;
    public final int type;

    public ProfileApiCallback(ProfileRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            if (!responseDO.getStatus().equals("success")) {
                AppUtils.postResponseErrorWithContext(responseDO, repository.className, repository.context, true);
                return;
            }
        } catch (Exception e) {
            AppUtils.postApiError(repository.context, e.getLocalizedMessage(), repository.className, true);
            return;
        }
        EventBus.getDefault().post(responseDO);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AppUtils.postApiError(repository.context, t.getLocalizedMessage(), repository.className, true);
    }
}
