/*
 * Handles failed Play Services tasks with one branch per kind given at construction. Kinds 0 and 1
 * only log step-reading failures, kind 2 reschedules a token refresh with growing delays, and
 * every other kind, including 3 from the one-argument constructor, settles a TaskCompletionSource
 * after a reCAPTCHA failure. The target must be of the type the chosen branch casts to.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.util.Log;

import androidx.lifecycle.j0;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.b0;
import com.google.firebase.auth.internal.h;
import com.google.firebase.auth.j;
import com.google.firebase.k;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                Log.e("StepCounter", "There was a problem reading the data.", exc);
                return;
            case 1:
                Log.w("StepCounter", "There was a problem getting the step count.", exc);
                return;
            case 2:
                // Only exceptions of type k trigger a reschedule; any other failure in this branch
                // is dropped without logging.
                if (exc instanceof k) {
                    com.google.firebase.auth.internal.g gVar = ((h) this.target).b;
                    com.google.android.gms.common.logging.a aVar = com.google.firebase.auth.internal.g.f;
                    aVar.e("Failure to refresh token; scheduling refresh after failure");
                    // Back off by doubling the retry delay, falling back to 30 seconds for unexpected values
                    int i = (int) gVar.b;
                    // Example: a delay of 120 becomes 240, 480 becomes 960, 960 stays 960, and
                    // anything else, such as 45, restarts at 30.
                    if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                        gVar.b *= 2;
                    } else if (i != 960) {
                        gVar.b = 30;
                    } else {
                        gVar.b = 960;
                    }
                    // The delay is kept in seconds, so multiplying by 1000 gives both the next
                    // refresh time in milliseconds and the postDelayed delay.
                    gVar.a = (gVar.b * 1000) + System.currentTimeMillis();
                    aVar.e(j0.m("Scheduling refresh for ", gVar.a));
                    gVar.d.postDelayed(gVar.e, gVar.b * 1000);
                    return;
                }
                return;
            default:
                androidx.sqlite.db.a helper = androidx.sqlite.db.a.b;
                Log.e("a", String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", exc.getMessage()));
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                // Only an exception of type j whose a field ends with UNAUTHORIZED_DOMAIN fails
                // the source; any other error completes it with a b0 built from two nulls.
                if (!(exc instanceof j) || !((j) exc).a.endsWith("UNAUTHORIZED_DOMAIN")) {
                    source.setResult(new b0(null, null));
                    return;
                }
                source.setException(exc);
                return;
        }
    }

    public FailureHandler(TaskCompletionSource source) {
        this.kind = 3;
        this.target = source;
    }
}
