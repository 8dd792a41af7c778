// Stand-in for the obfuscated name the app uses for Fresco's AnimatedDrawableBackendImpl (Fresco is not served
// here); it keeps what it is made with: the drawable util, the animated image, its bounds and whether frames are
// downscaled to them.
package com.facebook.imagepipeline.animated.impl;

import android.graphics.Rect;

import com.bumptech.glide.load.resource.bitmap.g0;
import com.facebook.imagepipeline.animated.base.f;

public class a {
    public final g0 a;
    public final f b;
    public final Rect c;
    public final boolean d;

    public a(g0 animatedDrawableUtil, f animatedImageResult, Rect bounds, boolean downscaleFrameToDrawableDimensions) {
        this.a = animatedDrawableUtil;
        this.b = animatedImageResult;
        this.c = bounds;
        this.d = downscaleFrameToDrawableDimensions;
    }
}
