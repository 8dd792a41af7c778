// Stand-in for the obfuscated name the app uses for Fresco's AnimatedDrawableBackendFrameRenderer (Fresco is not
// served here): a is its bitmap frame cache.
package com.facebook.fresco.animation.bitmap.wrapper;

public class a {
    public com.facebook.fresco.animation.bitmap.b a;
}
