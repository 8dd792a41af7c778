package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

import java.util.List;

/**
 * An exercise of the member's workout: customerWorkoutId names it in the member's workout,
 * customerWorkoutExerciseId is the exercise, with the sets, reps, time and weight set for it, the
 * sets logged in the current check-in, and (on the details screen) how it is done.
 */
public class WorkoutDO {
    private List<SetLogDO> currentRecordLogs;
    private String customerWorkoutId;
    private String customerWorkoutExerciseId;
    private String customerWorkoutExercise;
    private String customerWorkoutExerciseSets;
    private String customerWorkoutExerciseReps;
    private String customerWorkoutExerciseTime;
    private String customerWorkoutExerciseWeight;
    private String bodyPartName;
    private String exerciseDescription;
    private String isSingleExercise;
    private String setType;
    private List<ExercisesLogDO.PoundageUnit> poundageUnits;

    public String getSetType() {
        return setType;
    }

    public String getIsSingleExercise() {
        return isSingleExercise;
    }

    public List<SetLogDO> getCurrentRecordLogs() {
        return currentRecordLogs;
    }

    public String getCustomerWorkoutId() {
        return customerWorkoutId;
    }

    public String getCustomerWorkoutExerciseId() {
        return customerWorkoutExerciseId;
    }

    public String getCustomerWorkoutExercise() {
        return customerWorkoutExercise;
    }

    public String getCustomerWorkoutExerciseSets() {
        return customerWorkoutExerciseSets;
    }

    public String getCustomerWorkoutExerciseReps() {
        return customerWorkoutExerciseReps;
    }

    public String getCustomerWorkoutExerciseTime() {
        return customerWorkoutExerciseTime;
    }

    public String getCustomerWorkoutExerciseWeight() {
        return customerWorkoutExerciseWeight;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public String getExerciseDescription() {
        return exerciseDescription;
    }

    public List<ExercisesLogDO.PoundageUnit> getPoundageUnits() {
        return poundageUnits;
    }
}
