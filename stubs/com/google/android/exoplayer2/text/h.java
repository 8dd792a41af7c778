// Stand-in for the obfuscated name the app uses for ExoPlayer's SubtitleDecoder. The real decoders are final, so
// each short-named decoder is one of these, handing every call on to the real decoder it wraps.
package com.google.android.exoplayer2.text;

public abstract class h implements SubtitleDecoder {
    private final SubtitleDecoder decoder;

    protected h(SubtitleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public String getName() {
        return decoder.getName();
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueInputBuffer();
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        decoder.queueInputBuffer(inputBuffer);
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueOutputBuffer();
    }

    @Override
    public void flush() {
        decoder.flush();
    }

    @Override
    public void release() {
        decoder.release();
    }

    @Override
    public void setPositionUs(long positionUs) {
        decoder.setPositionUs(positionUs);
    }
}
