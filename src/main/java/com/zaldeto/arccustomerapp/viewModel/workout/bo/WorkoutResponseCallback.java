package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of a WorkoutBo request; type says which request it answers and what it posts on
 * the event bus: 0 the plans (a List of WOPlansDO), 1 a workout (ExercisesDO), 2 an exercise's logs
 * (ExercisesLogDO), 4 a set saved or deleted (the BaseResponseDO), 5 body parts (a List of
 * AppFilterDO), 6 a check-in's summary (CheckoutDO). A refusal or a failed request goes out as an
 * error event under the WorkoutBo's className.
 */
public final class WorkoutResponseCallback implements Callback {
    public static final int PLANS = 0;
    public static final int WORKOUT = 1;
    public static final int EXERCISE_LOGS = 2;
    public static final int SET_SAVED = 4;
    public static final int BODY_PARTS = 5;
    public static final int CHECKOUT_SUMMARY = 6;

    public final WorkoutBo workoutBo;
    public final int type;

    public WorkoutResponseCallback(WorkoutBo workoutBo, int type) {
        this.workoutBo = workoutBo;
        this.type = type;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        WorkoutBo.currentRequest = null;
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            if (!responseDO.getStatus().equals("success")) {
                AppUtils.postResponseError(responseDO, workoutBo.className);
                return;
            }
            Gson gson = new Gson();
            String data = gson.toJson(responseDO.getData());
            switch (type) {
                case PLANS:
                    AppUtils.postArrayEvent(responseDO.getData(), new WoPlansTypeToken().getType());
                    return;
                case BODY_PARTS:
                    AppUtils.postArrayEvent(responseDO.getData(), new TypeToken<List<AppFilterDO>>() {
                    }.getType());
                    return;
                case WORKOUT:
                    EventBus.getDefault().post(gson.fromJson(data, ExercisesDO.class));
                    return;
                case EXERCISE_LOGS:
                    EventBus.getDefault().post(gson.fromJson(data, ExercisesLogDO.class));
                    return;
                case CHECKOUT_SUMMARY:
                    EventBus.getDefault().post(gson.fromJson(data, CheckoutDO.class));
                    return;
                default:
                    EventBus.getDefault().post(responseDO);
            }
        } catch (Exception e) {
            AppUtils.postApiError(null, String.valueOf(e.getLocalizedMessage()), workoutBo.className, false);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        WorkoutBo.currentRequest = null;
        AppUtils.postApiError(null, String.valueOf(t.getLocalizedMessage()), workoutBo.className, false);
    }
}
