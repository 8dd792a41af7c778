// Stand-in for the obfuscated name the app uses for Fresco's BitmapFrameCache (Fresco is not served here), with
// the members the app's merged handler implements.
package com.facebook.fresco.animation.bitmap;

public interface b {

    boolean d(int frameNumber);

    void clear();

    com.facebook.common.references.b i();

    com.facebook.common.references.b m(int frameNumber);

    com.facebook.common.references.b k();

    void p(int frameNumber, com.facebook.common.references.b reference);

    void q(int frameNumber, com.facebook.common.references.b reference);
}
