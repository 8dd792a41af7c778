// Stand-in for the obfuscated name the app uses for ExoPlayer's Cea708Decoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.cea;

import com.google.android.exoplayer2.text.h;

import java.util.List;

public final class f extends h {

    public f(int accessibilityChannel, List initializationData) {
        super(new Cea708Decoder(accessibilityChannel, initializationData));
    }
}
