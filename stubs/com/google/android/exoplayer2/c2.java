// Stand-in for the obfuscated name the app uses for ExoPlayer's SimpleExoPlayer; hands on to the real class.
// d is the player the app adds its listeners to (T is addListener), here this player itself; A is the volume,
// which f0 (setVolume) sets.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class c2 extends SimpleExoPlayer {

    public final c2 d = this;
    public float A;

    public c2(SimpleExoPlayer.Builder builder) {
        super(builder);
        A = getVolume();
    }

    /** setVolume. */
    public void f0(float volume) {
        setVolume(volume);
        A = getVolume();
    }

    /** addListener. */
    public void T(Player.Listener listener) {
        addListener(listener);
    }

    /** setPlayWhenReady. */
    public void o(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** release. */
    public void g0() {
        release();
    }

    /** prepare(MediaSource): sets the source and prepares it. */
    @SuppressWarnings("deprecation")
    public void Y(MediaSource mediaSource) {
        prepare(mediaSource);
    }
}
