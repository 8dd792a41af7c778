package com.zaldeto.arccustomerapp.model.workout;

import java.util.List;

/**
 * The summary of a check-in's workout: its length, volume and personal records (as shown) and
 * the best set of each exercise.
 */
public class CheckoutSummaryDO {
    private String checkInId;
    private String workoutDuration;
    private String workoutVolume;
    private String personalRecords;
    private List<CheckoutExerciseDO> exercises;

    public String getCheckInId() {
        return checkInId;
    }

    public String getWorkoutDuration() {
        return workoutDuration;
    }

    public String getWorkoutVolume() {
        return workoutVolume;
    }

    public String getPersonalRecords() {
        return personalRecords;
    }

    public List<CheckoutExerciseDO> getExercises() {
        return exercises;
    }
}
