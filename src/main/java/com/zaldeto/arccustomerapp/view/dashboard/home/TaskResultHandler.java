/*
 * Completion handler shared by two unrelated callers, with target and payload cast according to
 * the mode. In mode 0 the target is HomeFragment and the payload the FirebaseAuth instance.
 * Success goes straight to fetching the user document, an exception of type n only closes the
 * progress dialog, and any other failure builds an email from the stored USER_ID, runs p0 with it,
 * and passes that task to DocumentCheckListener in mode 0. Any other mode casts the target to g
 * and calls its a method with the payload as an Intent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.ComponentCallbacks;
import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.p0;

public final class TaskResultHandler implements OnCompleteListener {

    public final int mode;
    public final ComponentCallbacks target;
    /**
     * The payload's type depends on the mode, FirebaseAuth in mode 0 and Intent otherwise; a
     * mismatch throws ClassCastException.
     */
    public final Object payload;

    public TaskResultHandler(ComponentCallbacks target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                FirebaseAuth auth = (FirebaseAuth) payload;

                if (task.isSuccessful()) {
                    fragment.fetchUserDocument();
                } else {
                    if (task.getException() instanceof com.google.firebase.auth.n) {
                        if (fragment.progressDialog.isShowing()) {
                            fragment.progressDialog.dismiss();
                        }
                    } else {
                        // Signs in with the account generated for this customer
                        PrefsManager.getInstance();
                        // Only the stored USER_ID varies between a fixed prefix and suffix, so
                        // each customer id maps to exactly one address.
                        String email = "CUSTOMER" + PrefsManager.getString(
                                "USER_ID", "") + ".MEMBER@MAIL.EXAMPLE";

                        com.google.android.exoplayer2.source.rtsp.o.k(email);
                        com.google.android.exoplayer2.source.rtsp.o.k("PASSWORD_PLACEHOLDER");

                        // The listener is tied to the fragment's activity, so the callback follows
                        // that activity's lifecycle; requireActivity throws if the fragment is
                        // detached.
                        new p0(auth, email, "PASSWORD_PLACEHOLDER", 0).X(auth, auth.j, auth.n)
                                .addOnCompleteListener(fragment.requireActivity(),
                                        new DocumentCheckListener(fragment, 0));
                    }
                }

                return;
            }
            default: {
                com.google.firebase.messaging.g service = (com.google.firebase.messaging.g) target;
                Intent intent = (Intent) payload;
                service.a(intent);
                return;
            }
        }
    }
}
