package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of HomeManager's calls; type says which (23: a task of today's list logged). A success
 * is posted as the BaseResponseDO (the home tab reloads on it), a refusal or failure as an error
 * event under the manager's className.
 */
public final class HomeCallback implements Callback {
    public final HomeManager manager;
    public final int type;

    public HomeCallback(HomeManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            if (!responseDO.getStatus().equals("success")) {
                AppUtils.postResponseError(responseDO, manager.className);
                return;
            }
        } catch (Exception e) {
            AppUtils.postApiError(null, e.getLocalizedMessage(), manager.className, false);
            return;
        }
        EventBus.getDefault().post(responseDO);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AppUtils.postApiError(null, t.getLocalizedMessage(), manager.className, false);
    }
}
