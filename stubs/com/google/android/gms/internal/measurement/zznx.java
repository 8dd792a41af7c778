// Stand-in for an obfuscated Play Services measurement flag class (not served here); every flag gives its
// unset value (0 or false).
package com.google.android.gms.internal.measurement;

/**
 * Each method returns a fixed constant and reads no flag store, whereas Play Services
 * measurement's own flag classes return each flag's configured value.
 */
public final class zznx {

    public static boolean zza() {
        return false;
    }

    public static long zzab() {
        return 0L;
    }

    public static long zzae() {
        return 0L;
    }

    public static boolean zzah() {
        return false;
    }

    public static long zzai() {
        return 0L;
    }

    public static boolean zzan() {
        return false;
    }

    public static boolean zzao() {
        return false;
    }

    public static boolean zzar() {
        return false;
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static long zzh() {
        return 0L;
    }

    public static long zzj() {
        return 0L;
    }

    public static long zzm() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static boolean zzq() {
        return false;
    }

    public static boolean zzs() {
        return false;
    }

    public static boolean zzu() {
        return false;
    }

    public static boolean zzz() {
        return false;
    }
}
