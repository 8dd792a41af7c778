package com.zaldeto.arccustomerapp.model.workout;

/**
 * An exercise of a check-out's workout: its name and best set, and the check-in, category type
 * and body part that open its exercises again.
 */
public class CheckoutExerciseDO {
    private String bestSet;
    private String exerciseName;
    private String checkInId;
    private String categoryType;
    private String bodyPartId;

    public String getBestSet() {
        return bestSet;
    }

    public void setBestSet(String bestSet) {
        this.bestSet = bestSet;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getBodyPartId() {
        return bodyPartId;
    }
}
