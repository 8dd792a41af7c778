package com.zaldeto.arccustomerapp.viewModel.diet.bo;

import android.app.Activity;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to one DietBo request (path): a successful reply goes to the bo's listener, a refusal
 * or a failed request to its onDietError; a screen closed meanwhile is told nothing.
 */
public final class DietBoCallback implements Callback {
    public final DietBo bo;
    public final String path;

    public DietBoCallback(DietBo bo, String path) {
        this.bo = bo;
        this.path = path;
    }

    /** The reply's data as the given data object. */
    public static <T> T read(BaseResponseDO response, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(response.getData()), type);
    }

    // A reply that comes after the member left the screen has nothing to show on
    private boolean screenGone() {
        return bo.listener instanceof Activity && ((Activity) bo.listener).isDestroyed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (screenGone())
            return;
        DietBoListener listener = (DietBoListener) bo.listener;
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        if (responseDO == null)
            listener.onDietError(path, "Unable to load data");
        else if (!"success".equals(responseDO.getStatus()))
            listener.onDietError(path, responseDO.getMessage());
        else
            listener.onDietResult(path, responseDO);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (!screenGone())
            ((DietBoListener) bo.listener).onDietError(path, "Unable to load data");
    }
}
