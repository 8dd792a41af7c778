package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.util.Log;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears how a Fit task of the steps screen ended. Mode 0 follows the disable request and is only
 * logged. Mode 1 follows the step subscription: once it is active, today's total is read and goes
 * to FitTaskListener (mode 2); a failed subscription is logged.
 */
public final class FitTaskCompleteListener implements OnCompleteListener {
    public final int mode;
    public final StepCountActivity activity;

    public FitTaskCompleteListener(StepCountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                com.facebook.imagepipeline.nativecode.b.H("Task addOnCompleteListener");
                break;
            default:
                if (task.isSuccessful()) {
                    com.google.android.gms.fitness.b.a(activity, kotlin.coroutines.intrinsics.d.R(activity)).c(DataType.e)
                            .addOnSuccessListener(new FitTaskListener(activity, 2))
                            .addOnFailureListener(new FitTaskFailureListener(activity, 1));
                } else {
                    Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                }
                break;
        }
    }
}
