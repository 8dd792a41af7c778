// Stand-in for an obfuscated React Native callback interface that the app's merged handler implements (React
// Native is not served here); the app only names it as a type.
package com.facebook.react.uimanager;

public interface r0 {
}
