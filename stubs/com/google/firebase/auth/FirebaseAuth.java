// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served here).
// No Firebase sign-in happens in this build, so there is never a signed-in Firebase user; e() is
// signOut, which the app calls on logout.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user; none is ever signed in here. */
    public p f;
    /** The app's API key and tenant, handed to sign-in calls. */
    public String j;
    public String n;

    /** The signed-in user's uid; null, as no user is ever signed in here. */
    public String c() {
        return null;
    }

    /** signInWithEmailAndPassword: Firebase Auth can't be reached here, so it fails. */
    public com.google.android.gms.tasks.Task f(String email, String password, String apiKey, String tenantId, boolean linking) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Auth is not available"));
    }

    // signOut
    public void e() {
    }
}
