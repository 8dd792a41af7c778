// Stand-in for the obfuscated name the app uses for Firebase Auth's AuthResult: a is its user.
// Firebase Auth is not in this build: a phone sign-in never succeeds here, so none is made.
package com.google.firebase.auth.internal;

public class g0 {
    public c a;
}
