// Stand-in for Truecaller's Android SDK (a sign-in service that can't be had here: it shares a profile only
// through the Truecaller app on the device, and there is none): ITrueCallback is what the app gives the SDK to
// hear how a profile request ended.
package com.truecaller.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
