// Stand-in for an obfuscated React Native callback interface that the app's merged handler implements (React
// Native is not served here): i is its one callback, which takes no arguments.
package com.facebook.react.views.text;

public interface t {
    void i();
}
