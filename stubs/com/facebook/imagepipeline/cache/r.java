// Stand-in for the obfuscated name the app uses for Fresco's ValueDescriptor (Fresco is not served here): e is
// getSizeInBytes.
package com.facebook.imagepipeline.cache;

public interface r {

    int e(Object value);
}
