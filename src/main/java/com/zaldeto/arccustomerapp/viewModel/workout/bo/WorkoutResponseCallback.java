package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutSummaryDO;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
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
 * the event bus: 0 the plans (WOPlansDO[]), 1 a workout (ExercisesDO), 2 an exercise's logs
 * (ExercisesLogDO), 4 a set saved or deleted (the BaseResponseDO), 5 body parts (AppFilterDO[]), 6 a
 * check-in's summary (CheckoutSummaryDO), 7 an exercise's details (WorkoutDO). The lists go out as
 * arrays, which no screen's list subscriber takes for its own. A refusal or a failed request goes
 * out as an error event under the WorkoutBo's className.
 */
public final class WorkoutResponseCallback implements Callback {
    public static final int PLANS = 0;
    public static final int WORKOUT = 1;
    public static final int EXERCISE_LOGS = 2;
    public static final int SET_SAVED = 4;
    public static final int BODY_PARTS = 5;
    public static final int CHECKOUT_SUMMARY = 6;
    public static final int EXERCISE_DETAILS = 7;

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
                case PLANS: {
                    List<WOPlansDO> plans = gson.fromJson(objectsArray(data), new WoPlansTypeToken().getType());
                    EventBus.getDefault().post(plans.toArray(new WOPlansDO[0]));
                    return;
                }
                case BODY_PARTS:
                    EventBus.getDefault().post(gson.fromJson(objectsArray(data), AppFilterDO[].class));
                    return;
                case WORKOUT:
                    EventBus.getDefault().post(gson.fromJson(data, ExercisesDO.class));
                    return;
                case EXERCISE_LOGS:
                    EventBus.getDefault().post(gson.fromJson(data, ExercisesLogDO.class));
                    return;
                case CHECKOUT_SUMMARY:
                    EventBus.getDefault().post(gson.fromJson(data, CheckoutSummaryDO.class));
                    return;
                case EXERCISE_DETAILS:
                    EventBus.getDefault().post(gson.fromJson(data, WorkoutDO.class));
                    return;
                default:
                    EventBus.getDefault().post(responseDO);
            }
        } catch (Exception e) {
            AppUtils.postApiError(null, String.valueOf(e.getLocalizedMessage()), workoutBo.className, false);
        }
    }

    /** The list of a reply whose data is {"objectsArray": [...]}. */
    private static JsonElement objectsArray(String data) {
        return JsonParser.parseString(data).getAsJsonObject().get("objectsArray");
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        WorkoutBo.currentRequest = null;
        AppUtils.postApiError(null, String.valueOf(t.getLocalizedMessage()), workoutBo.className, false);
    }
}
