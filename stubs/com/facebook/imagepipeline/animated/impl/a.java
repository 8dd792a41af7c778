// Stand-in for the obfuscated name the app uses for Fresco's AnimatedDrawableBackendImpl (Fresco is not served
// here); it keeps what it is made with: the drawable util, the animated image result, its bounds and whether
// frames are downscaled to them; c is the result's animated image and e its frames' durations.
package com.facebook.imagepipeline.animated.impl;

import android.graphics.Rect;

import com.bumptech.glide.load.resource.bitmap.g0;
import com.facebook.fresco.animation.backend.c;
import com.facebook.imagepipeline.animated.base.f;

public class a {
    public final g0 a;
    public final f b;
    public final c c;
    public final Rect d_2;
    public final boolean d;
    public final int[] e;

    public a(g0 animatedDrawableUtil, f animatedImageResult, Rect bounds, boolean downscaleFrameToDrawableDimensions) {
        this.a = animatedDrawableUtil;
        this.b = animatedImageResult;
        this.c = animatedImageResult.a;
        this.d_2 = bounds;
        this.d = downscaleFrameToDrawableDimensions;
        this.e = new int[c.a()];
        for (int i = 0; i < e.length; i++) {
            e[i] = c.k(i);
        }
    }
}
