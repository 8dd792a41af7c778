// Stand-in for the obfuscated name the app uses for ExoPlayer's Cea608Decoder; hands on to the real decoder
// (with the data-channel timeout that ExoPlayer's own decoder factory passes).
package com.google.android.exoplayer2.text.cea;

import com.google.android.exoplayer2.text.h;

public final class c extends h {

    public c(int accessibilityChannel, String mimeType) {
        super(new Cea608Decoder(mimeType, accessibilityChannel, Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS));
    }
}
