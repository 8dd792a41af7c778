// Stand-in for the obfuscated name the app uses for ExoPlayer's MediaSource.
package com.google.android.exoplayer2.source;

public interface g1 extends MediaSource {
}
