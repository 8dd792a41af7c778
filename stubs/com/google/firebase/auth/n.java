// Stand-in for the obfuscated name the app uses for Firebase Auth's FirebaseAuthUserCollisionException (Firebase Auth
// is not in this build).
package com.google.firebase.auth;

public class n extends Exception {
}
