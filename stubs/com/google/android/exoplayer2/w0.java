// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaItem; wraps the real (final) class. b is its
// localConfiguration (playbackProperties here).
package com.google.android.exoplayer2;

public final class w0 {
    public final MediaItem mediaItem;
    // localConfiguration
    public final u0 b;

    public w0(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.b = mediaItem.playbackProperties == null ? null : new u0(mediaItem.playbackProperties);
    }
}
