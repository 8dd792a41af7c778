// Stand-in for the obfuscated name the app uses for the refresh task of Firebase Auth's token refresher (Firebase
// Auth is not in this build): b is its refresher.
package com.google.firebase.auth.internal;

public class h {
    public g b;
}
