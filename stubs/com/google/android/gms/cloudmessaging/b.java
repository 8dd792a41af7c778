// Stand-in for an obfuscated static int of the cloudmessaging Rpc internals that SettingsManager reads (and leaves unused).
package com.google.android.gms.cloudmessaging;

public final class b {

    public static int h;
}
