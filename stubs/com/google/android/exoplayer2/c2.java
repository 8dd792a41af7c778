// Stand-in for the obfuscated name the app uses for ExoPlayer's SimpleExoPlayer; hands on to the real class.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class c2 extends SimpleExoPlayer {

    public c2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** setPlayWhenReady. */
    public void o(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** prepare(MediaSource): sets the source and prepares it. */
    @SuppressWarnings("deprecation")
    public void Y(MediaSource mediaSource) {
        prepare(mediaSource);
    }
}
