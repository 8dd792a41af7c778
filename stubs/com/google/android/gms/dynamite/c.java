// Stand-in for the obfuscated name the app uses for DynamiteModule.VersionPolicy; o selects the module version,
// its result being the class R8 placed at glide's load.engine.cache.h.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface c {

    com.bumptech.glide.load.engine.cache.h o(Context context, String moduleName, b versions);
}
