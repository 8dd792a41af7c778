// Stand-in for the obfuscated name the app uses for Fresco's CloseableImage (Fresco is not served here): b is
// its size in bytes.
package com.facebook.imagepipeline.image;

public abstract class b {

    public abstract int b();
}
