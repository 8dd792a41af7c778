// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served here).
// No Firebase sign-in happens in this build, so there is never a signed-in Firebase user; e() is
// signOut, which the app calls on logout.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // signOut
    public void e() {
    }
}
