// Stand-in for the obfuscated name the app uses for React Native's ReactInstanceManager (React Native is not
// served here), with the members the app's merged handler reads: q, the default back-button handler, and z.
package com.facebook.react;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class j {
    public static int z;
    public DefaultHardwareBackBtnHandler q;
    // A pending runnable of the instance manager, which m hands on
    public androidx.appcompat.app.f c;

    public void m(androidx.appcompat.app.f runnable) {
    }

    // The view manager names: none, as no React package is loaded here
    public java.util.List<String> g() {
        return null;
    }
}
