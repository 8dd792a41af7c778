// Stand-in for Fresco's BitmapFrameCache (Fresco is not served here).
package com.facebook.fresco.animation.bitmap;

public class a {
    public void clear() {
    }
}
