// Stand-in for the obfuscated name the app uses for Play Services' ClientCallbacks (not served here): the
// connection callbacks of one API's client, a the API and b whether it is optional.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.i;

public class s1 {
    public final i a;
    public final boolean b;

    public s1(i api, boolean isOptional) {
        this.a = api;
        this.b = isOptional;
    }
}
