// Stand-in for the obfuscated name the app uses for ExoPlayer's SubripDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.subrip;

import com.google.android.exoplayer2.text.h;

public final class a extends h {

    public a() {
        super(new SubripDecoder());
    }
}
