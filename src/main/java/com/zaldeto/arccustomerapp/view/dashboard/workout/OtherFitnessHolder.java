package com.zaldeto.arccustomerapp.view.dashboard.workout;

/**
 * Holds the other-fitness screen for its check-out dialog (ReferralSuccessAction 3).
 */
public final class OtherFitnessHolder {
    public final OtherFitnessDetailsActivity activity;

    public OtherFitnessHolder(OtherFitnessDetailsActivity activity) {
        this.activity = activity;
    }
}
