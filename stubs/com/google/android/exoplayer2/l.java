// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultLoadControl; hands on to the real class.
package com.google.android.exoplayer2;

public class l extends DefaultLoadControl {
}
