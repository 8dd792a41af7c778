package com.zaldeto.arccustomerapp.model.workout;

/**
 * An exercise of a check-out's workout.
 */
public class CheckoutExerciseDO {
    private String bestSet;
    private String exerciseName;

    public void setBestSet(String bestSet) {
        this.bestSet = bestSet;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }
}
