// Stand-in for the obfuscated name the app uses for ExoPlayer's SubtitleDecoderFactory; it is the real interface,
// with the decoders as h.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.Format;

public interface j extends SubtitleDecoderFactory {

    @Override
    h createDecoder(Format format);
}
