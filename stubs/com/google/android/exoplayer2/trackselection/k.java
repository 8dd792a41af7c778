// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultTrackSelector; hands on to the real class.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class k extends DefaultTrackSelector {

    public k(Context context) {
        super(context);
    }
}
