// Stand-in for the obfuscated name under which R8 merged small library classes, picked by a kind; kind 7 is
// Fresco's AnimatedDrawableUtil (Fresco is not served here). The app only makes one and hands it on.
package com.bumptech.glide.load.resource.bitmap;

public class g0 {
    public final int a;

    public g0(int kind) {
        this.a = kind;
    }
}
