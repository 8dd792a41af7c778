// Stand-in for the obfuscated name the app uses for ExoPlayer's SimpleExoPlayer.Builder; wraps the real (final)
// builder and builds the app's SimpleExoPlayer stand-in from it.
package com.facebook.react.views.text;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class p {
    private final SimpleExoPlayer.Builder builder;

    /** kind is the merged-class number of the obfuscated build; only 3 (this builder) is used. */
    public p(Context context, int kind) {
        builder = new SimpleExoPlayer.Builder(context);
    }

    /** setTrackSelector. */
    public p E(TrackSelector trackSelector) {
        builder.setTrackSelector(trackSelector);
        return this;
    }

    /** setLoadControl. */
    public p D(LoadControl loadControl) {
        builder.setLoadControl(loadControl);
        return this;
    }

    /** build. */
    public c2 c() {
        return new c2(builder);
    }
}
