// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaItem.LocalConfiguration (named
// PlaybackProperties in the ExoPlayer served here); wraps the real one, which the app only reads.
package com.google.android.exoplayer2;

public final class u0 {
    public final MediaItem.PlaybackProperties properties;

    public u0(MediaItem.PlaybackProperties properties) {
        this.properties = properties;
    }
}
