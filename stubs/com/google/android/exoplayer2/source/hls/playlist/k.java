// Stand-in for the obfuscated name the app uses for ExoPlayer's HlsMediaPlaylist (the HLS module is not served
// here); the app only names it as a type.
package com.google.android.exoplayer2.source.hls.playlist;

public class k {
}
