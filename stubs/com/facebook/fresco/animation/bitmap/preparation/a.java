// Stand-in for an obfuscated Fresco frame-preparation interface that the app's merged handler names; it declares
// nothing that the app calls.
package com.facebook.fresco.animation.bitmap.preparation;

public interface a {
}
