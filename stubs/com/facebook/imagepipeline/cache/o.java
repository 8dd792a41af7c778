// Stand-in for the obfuscated name the app uses for Fresco's MemoryCacheTracker (Fresco is not served here): b,
// d and l are told of a cache hit, miss and put for a key.
package com.facebook.imagepipeline.cache;

import com.facebook.cache.common.c;

public interface o {

    void b(c cacheKey);

    void d(c cacheKey);

    void l(c cacheKey);
}
