// Stand-in for the obfuscated name the app uses for Firebase Auth's reCAPTCHA result: the token (null when the
// backend is called without app verification) and its error (Firebase Auth is not in this build).
package com.google.firebase.auth.internal;

public class b0 {
    public final String a;
    public final String b;

    public b0(String token, String error) {
        this.a = token;
        this.b = error;
    }
}
