// Stand-in for the obfuscated name the app uses for Fresco's AnimationInformation (Fresco is not served here):
// a is the frame count, k a frame's duration in ms, b the loop count.
package com.facebook.fresco.animation.backend;

public interface c {

    int a();

    int k(int frameIndex);

    int b();
}
