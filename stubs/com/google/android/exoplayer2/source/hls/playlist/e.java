// Stand-in for the obfuscated name the app uses for ExoPlayer's HlsMultivariantPlaylist (the HLS module is not
// served here); n is its EMPTY playlist.
package com.google.android.exoplayer2.source.hls.playlist;

public class e {
    public static final e n = new e();
}
