package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure callback for Fit tasks of the steps screen. Mode 0 is the per-day read and mode 1 today's
 * total, both only logged; mode 2 is the disable request, which shows the error as a failure
 * inside disableGoogleFit does.
 */
public final class FitTaskFailureListener implements OnFailureListener {
    public final int mode;
    public final StepCountActivity activity;

    public FitTaskFailureListener(StepCountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (mode) {
            case 0:
                Log.w("StepCounter", "There was a problem reading the data.", exception);
                break;
            case 1:
                Log.w("StepCounter", "There was a problem getting the step count.", exception);
                break;
            default:
                com.facebook.imagepipeline.nativecode.b.f("Disable get fit " + exception.getLocalizedMessage());
                AppUtils.showError(activity);
                break;
        }
    }
}
