package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the home screens' calls; type says which call it answers and how target is cast.
 * 10: the features check of a ScreenTracker. A refusal goes out as an error event under the
 * tracker's className, an unreadable reply or a failed request to the tracker's target as
 * onApiError with the path.
 */
public final class ApiCallback implements Callback {
    public static final int FEATURES_CHECK = 10;

    public final Object target;
    public final int type;

    public ApiCallback(Object target, int type) {
        super();
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case FEATURES_CHECK: {
                ScreenTracker tracker = (ScreenTracker) target;
                FeaturesDO featuresDO;
                try {
                    BaseResponseDO responseDO = (BaseResponseDO) response.body();
                    if (!responseDO.getStatus().equals("success")) {
                        AppUtils.postResponseError(responseDO, tracker.className);
                        return;
                    }
                    Gson gson = new Gson();
                    featuresDO = gson.fromJson(gson.toJson(responseDO.getData()), FeaturesDO.class);
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    tracker.target.onApiError("check-yd-features/");
                    return;
                }
                tracker.target.onFeaturesLoaded(featuresDO);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (type) {
            case FEATURES_CHECK:
                com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
                ((ScreenTracker) target).target.onApiError("check-yd-features/");
                break;
        }
    }
}
