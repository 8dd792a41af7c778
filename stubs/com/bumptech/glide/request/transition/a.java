// Stand-in for the obfuscated name the app uses for Glide's DrawableCrossFadeFactory; it is the real factory.
package com.bumptech.glide.request.transition;

public class a extends DrawableCrossFadeFactory {

    public a(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
