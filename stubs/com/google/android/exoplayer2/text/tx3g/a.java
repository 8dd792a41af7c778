// Stand-in for the obfuscated name the app uses for ExoPlayer's Tx3gDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.tx3g;

import com.google.android.exoplayer2.text.h;

import java.util.List;

public final class a extends h {

    public a(List initializationData) {
        super(new Tx3gDecoder(initializationData));
    }
}
