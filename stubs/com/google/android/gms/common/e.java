// Stand-in for the obfuscated name the app uses for Play Services' GoogleApiAvailability (play-services-base is
// not served here): d is its instance, which the app only hands on.
package com.google.android.gms.common;

public class e {
    public static final e d = new e();
}
