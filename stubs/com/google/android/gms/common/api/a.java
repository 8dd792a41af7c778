// Stand-in for the obfuscated name the app uses for Play Services' Api.AbstractClientBuilder (not served here):
// buildClient makes the API's client. Play services can't be reached here, so the client is one that never
// connects and provides no sign-in.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.s1;
import com.google.android.gms.common.internal.j;

public class a extends f {
    public g buildClient(Context context, Looper looper, j settings, Object options, s1 connectionCallbacks,
            s1 connectionFailedListener) {
        return () -> false;
    }
}
