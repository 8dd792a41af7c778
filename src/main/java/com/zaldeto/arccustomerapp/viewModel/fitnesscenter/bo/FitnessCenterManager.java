package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import android.content.Context;

/**
 * The club requests some listeners make under this name; they are FitnessCenterRepository's own.
 */
public final class FitnessCenterManager {
    public final FitnessCenterRepository repository;

    public FitnessCenterManager(Context context) {
        this.repository = new FitnessCenterRepository(context);
    }

    public final void claimTrainerOffer(String trainerId, String offerId) {
        repository.claimTrainerOffer(trainerId, offerId);
    }
}
