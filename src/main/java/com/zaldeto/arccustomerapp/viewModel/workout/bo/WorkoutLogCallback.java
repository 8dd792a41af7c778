package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;

/**
 * What a workout request reports to the screen that made it (WorkoutBo.callback).
 */
public interface WorkoutLogCallback {
    void onEmptyResponse();

    void onRecordLoaded(RecordDO recordDO);

    void onExerciseLogLoaded(ExercisesLogDO exerciseLogDO);

    void onErrorMessage(String message);
}
