// Stand-in for the obfuscated name the app uses for Firebase Auth's FirebaseAuthException (Firebase Auth is not in
// this build): a is its error code.
package com.google.firebase.auth;

public class j extends com.google.firebase.FirebaseException {
    public final String a;

    public j(String errorCode, String message) {
        super(message);
        this.a = errorCode;
    }
}
