// Stand-in for Truecaller's Android SDK (a sign-in service that can't be had here). The SDK shares a profile
// only through the Truecaller app on the device, and there is none here: isUsable() is false, so the app offers
// its own sign-in, and a profile request ends in onFailureProfileShared, never with a profile. init keeps the
// scope until clear().
package com.truecaller.android.sdk;

import androidx.fragment.app.FragmentActivity;

public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null)
            throw new IllegalStateException("TruecallerSDK.init() was not called");
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
    }
}
