package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * Holds the exercises screen for the check-out and finish dialogs (ReferralSuccessAction 1 and 2).
 */
public final class ExerciseDialogHolder {
    public final ExercisesActivity activity;

    public ExerciseDialogHolder(ExercisesActivity activity) {
        this.activity = activity;
    }
}
