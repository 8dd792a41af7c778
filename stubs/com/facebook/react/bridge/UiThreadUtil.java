// Stand-in for React Native's UiThreadUtil (React Native is not served here); assertOnUiThread fails when it is
// called off the main thread.
package com.facebook.react.bridge;

import android.os.Looper;

public final class UiThreadUtil {

    public static void assertOnUiThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread())
            throw new AssertionError("Expected to run on UI thread!");
    }
}
