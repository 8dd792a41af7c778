// Stand-in for the obfuscated name the app uses for Firebase Auth's
// FirebaseAuthInvalidCredentialsException (Firebase Auth is not in this build).
package com.google.firebase.auth;

public class k extends Exception {

    public k(String message) {
        super(message);
    }
}
