// Stand-in for the obfuscated name the app uses for ExoPlayer's ParsingLoadable.Parser, as the type of the HLS
// playlist parsers (ExoPlayer's HLS module is not served here); the app only names it as a type.
package com.google.android.exoplayer2.upstream;

public interface n0 {
}
