// Stand-in for the obfuscated name the app uses for Fresco's AnimatedImageCompositor.Callback (Fresco is not
// served here): h is getCachedBitmap for a frame.
package com.facebook.imagepipeline.animated.impl;

public interface d {
    com.facebook.common.references.b h(int frameNumber);
}
