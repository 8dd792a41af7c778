// Stand-in for the obfuscated name the app uses for DynamiteModule.VersionPolicy's versions lookup: n is the
// local version of a module, g its remote version.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface b {

    int n(Context context, String moduleName);

    int g(Context context, String moduleName, boolean forceStaging);
}
