// Stand-in for the obfuscated name the app uses for Fresco's AnimatedImageResult (Fresco is not served here);
// the app only names it as a type.
package com.facebook.imagepipeline.animated.base;

public class f {
}
