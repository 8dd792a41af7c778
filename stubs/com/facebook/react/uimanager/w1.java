// Stand-in for an obfuscated React Native interface that the app's merged handler names (React Native is not
// served here); it declares nothing that the app calls.
package com.facebook.react.uimanager;

public interface w1 {
}
