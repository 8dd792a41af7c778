// Stand-in for the obfuscated name the app uses for Firebase Auth's FirebaseUser (Firebase Auth is not in this build,
// so none is ever signed in).
package com.google.firebase.auth;

public class p {
}
