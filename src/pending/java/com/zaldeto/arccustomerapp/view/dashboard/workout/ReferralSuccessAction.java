// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

public final class ReferralSuccessAction implements DialogInterface.OnClickListener {
    public final int action;
    public final Object payload;

    public ReferralSuccessAction(Object obj, int i2) {
        this.action = i2;
        this.payload = obj;
    }

    // The splash screen's case: closes it
    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        ((SplashScreen) payload).finish();
    }
}
