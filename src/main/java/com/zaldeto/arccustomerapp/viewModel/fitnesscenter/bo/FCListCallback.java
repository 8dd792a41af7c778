package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

/**
 * The club listing's name for the repository's callback.
 */
public final class FCListCallback extends FitnessCenterCallback {

    public FCListCallback(FitnessCenterRepository repository, int requestCode) {
        super(repository, requestCode);
    }
}
