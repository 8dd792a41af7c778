/*
 * Handles the reply to an exercise's removal: the progress dialog on the WorkoutBo's context is
 * closed first, whatever the outcome, and then its callback hears either onEmptyResponse or an
 * error text.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of an exercise's removal from the workout of the day (type 1): the WorkoutBo's
 * callback hears onEmptyResponse once it is gone, or the server's message.
 */
public final class RemoveExerciseCallback implements Callback {
    public final WorkoutBo workoutBo;
    public final int position;
    public final int type;

    public RemoveExerciseCallback(WorkoutBo workoutBo, int position, int type) {
        this.workoutBo = workoutBo;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AppUtils.dismissProgressDialog(workoutBo.context);
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        // A missing body counts as a failure and sends an empty message. Any status other than
        // "success" sends the server's message.
        if (responseDO != null && "success".equals(responseDO.getStatus()))
            workoutBo.callback.onEmptyResponse();
        else
            workoutBo.callback.onErrorMessage(responseDO == null ? "" : responseDO.getMessage());
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AppUtils.dismissProgressDialog(workoutBo.context);
        // String.valueOf turns a throwable with no message into the text "null", not a null
        // argument.
        workoutBo.callback.onErrorMessage(String.valueOf(t.getLocalizedMessage()));
    }
}
