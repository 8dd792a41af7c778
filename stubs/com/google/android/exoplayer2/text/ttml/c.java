// Stand-in for the obfuscated name the app uses for ExoPlayer's TtmlDecoder; hands on to the real decoder.
package com.google.android.exoplayer2.text.ttml;

import com.google.android.exoplayer2.text.h;

public final class c extends h {

    public c() {
        super(new TtmlDecoder());
    }
}
