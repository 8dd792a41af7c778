// Stand-in for Fresco's AnimatedDrawable2 (Fresco is not served here).
package com.facebook.fresco.animation.drawable;

public class a extends android.graphics.drawable.ColorDrawable {
    /** The invalidate runnable. */
    public Runnable I;
}
