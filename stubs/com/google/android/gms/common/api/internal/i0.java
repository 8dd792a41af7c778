// Stand-in for the obfuscated name the app uses for Play Services' GoogleApiClientImpl (not served here): i picks
// the sign-in mode of a set of clients, g() is connect. Play services can't be reached here: the clients that the
// stand-in builders make need no sign-in (mode 3, none), and connect starts nothing.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.e;
import com.google.android.gms.common.internal.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public class i0 extends com.google.android.gms.common.api.o {

    public i0(Context context, Lock lock, Looper looper, j settings, e apiAvailability,
            com.google.android.gms.auth.account.g signInClientBuilder, Map apiRequirements, List connectionCallbacks,
            List connectionFailedListeners, Map clients, int autoManageId, int signInMode, ArrayList clientCallbacks) {
    }

    public static int i(Collection clients, boolean includesSignIn) {
        return 3;
    }

    /** connect. */
    public void g() {
    }
}
