// Stand-in for the obfuscated name the app uses for ExoPlayer's DefaultLoadErrorHandlingPolicy; hands on to the real class.
package com.airbnb.lottie.parser;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class i extends DefaultLoadErrorHandlingPolicy {

    /** kind is the merged-class number of the obfuscated build; only 2 (the default policy) is used. */
    public i(int kind) {
        super();
    }
}
