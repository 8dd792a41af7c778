/*
 * Reports a failed Google Play services task on the home screen, with the kind code choosing the
 * reaction. Kind 0 only logs a step-count failure, and any other kind closes the fragment's
 * progress dialog and shows the error as a toast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFailureListener implements OnFailureListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeFailureListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch(this.kind) {
            case 0: {
                Log.w("StepCounter", "There was a problem getting the step count.", exception);
                return;
            }

            default: {
                HomeFragment homeFragment = this.homeFragment;
                // The dialog is dismissed only while it is showing. requireActivity below throws
                // IllegalStateException if the fragment is no longer attached.
                if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                }

                AppUtils.showErrorToast(homeFragment.requireActivity(), exception.getLocalizedMessage());
            }
        }

    }
}
