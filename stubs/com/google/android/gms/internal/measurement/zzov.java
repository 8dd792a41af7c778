// Stand-in for an obfuscated Play Services measurement flag class (not served here); every flag gives its
// unset value (0 or false).
package com.google.android.gms.internal.measurement;

public final class zzov {

    public static boolean zzc() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }
}
