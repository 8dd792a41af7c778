// Stand-in for the obfuscated name the app uses for ExoPlayer's ExoplayerCuesDecoder, which ExoPlayer 2.14.2
// (the version served here) does not have: its samples fail to decode with a SubtitleDecoderException.
package com.google.android.exoplayer2.text;

public final class e extends h {

    public e() {
        super(new SimpleSubtitleDecoder("ExoplayerCuesDecoder") {
            @Override
            protected Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
                throw new SubtitleDecoderException("text/x-exoplayer-cues is not decoded by ExoPlayer 2.14.2");
            }
        });
    }
}
