// Stand-in for the obfuscated name the app uses for ExoPlayer's PgsDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.pgs;

import com.google.android.exoplayer2.text.h;

public final class b extends h {

    public b() {
        super(new PgsDecoder());
    }
}
