// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaItem; wraps the real (final) class.
package com.google.android.exoplayer2;

public final class w0 {
    public final MediaItem mediaItem;

    public w0(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
