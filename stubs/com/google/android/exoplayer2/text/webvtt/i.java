// Stand-in for the obfuscated name the app uses for ExoPlayer's WebvttDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.webvtt;

import com.google.android.exoplayer2.text.h;

public final class i extends h {

    public i() {
        super(new WebvttDecoder());
    }
}
