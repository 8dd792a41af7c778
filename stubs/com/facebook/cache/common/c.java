// Stand-in for the obfuscated name the app uses for Fresco's CacheKey (Fresco is not served here); the app only
// names it as a type.
package com.facebook.cache.common;

public interface c {
}
