// Stand-in for the obfuscated name the app uses for Play Services' GoogleApi (not served here).
package com.google.android.gms.common.api;

public class l {
    /** asGoogleApiClient; there is no client here. */
    public Object asGoogleApiClient() {
        return null;
    }
}
