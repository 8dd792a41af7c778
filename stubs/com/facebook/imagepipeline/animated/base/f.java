// Stand-in for the obfuscated name the app uses for Fresco's AnimatedImageResult (Fresco is not served here):
// a is its animated image (frame count, frame durations, loop count).
package com.facebook.imagepipeline.animated.base;

public class f {
    public com.facebook.fresco.animation.backend.c a;
}
