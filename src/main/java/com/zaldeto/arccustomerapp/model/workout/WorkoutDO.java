package com.zaldeto.arccustomerapp.model.workout;

/**
 * A workout.
 */
public class WorkoutDO {
    private java.util.List<com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO> currentRecordLogs;
    private String customerWorkoutExerciseId;
    private String isSingleExercise;

    public String getIsSingleExercise() {
        return isSingleExercise;
    }

    public java.util.List<com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO> getCurrentRecordLogs() {
        return currentRecordLogs;
    }

    public String getCustomerWorkoutExerciseId() {
        return customerWorkoutExerciseId;
    }
}
