// Stand-in for the obfuscated name the app uses for Play Services' PendingResult (not served here); the app only
// hands it on to com.android.installreferrer.api.a.
package com.google.android.gms.common.api;

public class q {
}
