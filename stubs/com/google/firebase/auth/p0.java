// Stand-in for the obfuscated name the app uses for Firebase Auth's AuthResult (Firebase Auth is not in this build).
package com.google.firebase.auth;

public class p0 {
    public final Object a;
    public final String b;
    public final String c;
    public final int d;

    public p0(Object a, String b, String c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** createUserWithEmailAndPassword: Firebase Auth can't be reached here, so it fails. */
    public com.google.android.gms.tasks.Task X(FirebaseAuth auth, String apiKey, String tenantId) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase Auth is not available"));
    }
}
