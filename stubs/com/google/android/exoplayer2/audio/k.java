// Stand-in for the obfuscated name of ExoPlayer's runnable that delivers an audio event of an event dispatcher on
// its handler (case 0: an audio sink error). The dispatcher's listener (c_2's place in the real class) is not
// kept by the app's stand-in, so the error is logged where it arrives.
package com.google.android.exoplayer2.audio;

public final class k implements Runnable {
    public final androidx.work.impl.model.e dispatcher;
    public final Exception error;
    public final int kind;

    public k(androidx.work.impl.model.e dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.w("AudioRendererEventListener", "Audio sink error", error);
    }
}
