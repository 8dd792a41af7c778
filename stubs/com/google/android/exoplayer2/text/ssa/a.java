// Stand-in for the obfuscated name the app uses for ExoPlayer's SsaDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.ssa;

import com.google.android.exoplayer2.text.h;

import java.util.List;

public final class a extends h {

    public a(List initializationData) {
        super(new SsaDecoder(initializationData));
    }
}
