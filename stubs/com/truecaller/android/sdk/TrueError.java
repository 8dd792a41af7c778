// Stand-in for Truecaller's Android SDK (a sign-in service that can't be had here): TrueError says why a
// profile request ended without a profile.
package com.truecaller.android.sdk;

public class TrueError {
    // No Truecaller app on the device: the only error the stand-in reports (a number of its own)
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 11;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError{errorType=" + errorType + "}";
    }
}
