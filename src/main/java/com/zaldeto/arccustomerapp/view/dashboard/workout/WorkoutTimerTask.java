package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * Ticks the timer of an activity being logged; DispatchRunnable shows the time on the activity.
 */
public final class WorkoutTimerTask {
    public final OtherFitnessDetailsActivity activity;

    public WorkoutTimerTask(OtherFitnessDetailsActivity activity) {
        this.activity = activity;
    }
}
