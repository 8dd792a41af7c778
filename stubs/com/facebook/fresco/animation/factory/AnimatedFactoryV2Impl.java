// Stand-in for Fresco's AnimatedFactoryV2Impl (Fresco is not served here), with the fields the app's merged
// handler reads: g, the drawable util it makes on first use, and d, whether frames are downscaled to the
// drawable's bounds.
package com.facebook.fresco.animation.factory;

import com.bumptech.glide.load.resource.bitmap.g0;

public class AnimatedFactoryV2Impl {
    public g0 g;
    public boolean d;
}
