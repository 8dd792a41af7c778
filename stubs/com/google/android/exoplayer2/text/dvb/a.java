// Stand-in for the obfuscated name under which the app's build merged ExoPlayer's DvbDecoder (with the
// initialization data) and Mp4WebvttDecoder (without); it hands on to the real decoder.
package com.google.android.exoplayer2.text.dvb;

import com.google.android.exoplayer2.text.h;
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder;

import java.util.List;

public final class a extends h {

    public a(List initializationData) {
        super(new DvbDecoder(initializationData));
    }

    public a() {
        super(new Mp4WebvttDecoder());
    }
}
