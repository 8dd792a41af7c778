// Stand-in for the obfuscated name the app uses for Play Services measurement's flag-value supplier; zza gives the
// value.
package com.google.android.gms.measurement.internal;

public interface c0 {

    Object zza();
}
