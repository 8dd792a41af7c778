package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * The workout days screen's menu listener; ReferralSuccessAction 4 reads its screen.
 */
public final class WorkoutDaysCallback {
    public final WorkoutDaysActivity activity;

    public WorkoutDaysCallback(WorkoutDaysActivity activity) {
        this.activity = activity;
    }
}
