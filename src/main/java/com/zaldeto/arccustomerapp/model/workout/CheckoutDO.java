package com.zaldeto.arccustomerapp.model.workout;

import java.util.List;

/**
 * The reply to a check-out, and the summary of a check-in's workout: its length, volume and
 * personal records (as shown) and the best set of each exercise.
 */
public class CheckoutDO {
    private String checkInId;
    private String sessionRecorded;
    private String workoutDuration;
    private String workoutVolume;
    private String personalRecords;
    private List<CheckoutExerciseDO> exercises;

    public String getCheckInId() {
        return checkInId;
    }

    public String getSessionRecorded() {
        return sessionRecorded;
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
