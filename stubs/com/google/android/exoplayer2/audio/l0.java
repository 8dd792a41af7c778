// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaCodecAudioRenderer; the app reads only o3,
// its audio event dispatcher (whose b_2 is the Handler it posts on).
package com.google.android.exoplayer2.audio;

public class l0 {
    public androidx.work.impl.model.e o3;
}
