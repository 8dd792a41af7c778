// Stand-in for the obfuscated name the app uses for ExoPlayer's Util; hands on to the real (final) class.
package com.google.android.exoplayer2.util;

import android.content.Context;

public final class d0 {

    /** getUserAgent. */
    public static String B(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
