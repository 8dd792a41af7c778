// Stand-in for the obfuscated name the app uses for Fresco's image cache stats tracker (Fresco is not served
// here); the app only names it as a type.
package com.facebook.imagepipeline.cache;

public interface j {
}
