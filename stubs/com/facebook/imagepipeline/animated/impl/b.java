// Stand-in for the obfuscated name the app uses for Fresco's AnimatedDrawableBackendProvider (Fresco is not
// served here); z is get, which makes the backend for an animated image's frames within a rectangle.
package com.facebook.imagepipeline.animated.impl;

import android.graphics.Rect;

public interface b {

    a z(com.facebook.imagepipeline.animated.base.f animatedImageResult, Rect rect);
}
