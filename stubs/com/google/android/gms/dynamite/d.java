// Stand-in for the obfuscated name the app uses for DynamiteModule's static version lookups; hands on to the
// real class (a: getLocalVersion, d: the remote version).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class d {

    public static int a(Context context, String moduleName) {
        return DynamiteModule.getLocalVersion(context, moduleName);
    }

    public static int d(Context context, String moduleName, boolean forceStaging) {
        return DynamiteModule.zza(context, moduleName, forceStaging);
    }
}
