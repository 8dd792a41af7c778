// Stand-in for the obfuscated name the app uses for ExoPlayer's RawResourceDataSource; hands on to the real (final) class.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class q0 {

    public static Uri buildRawResourceUri(int rawResourceId) {
        return RawResourceDataSource.buildRawResourceUri(rawResourceId);
    }
}
