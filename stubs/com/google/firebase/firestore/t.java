// Stand-in for the obfuscated name the app uses for Firestore's SetOptions (Firestore is not served here): b is the
// plain set, a whether it merges.
package com.google.firebase.firestore;

public class t {
    /** The plain set (no merge). */
    public static final t b = new t(false);
    public final boolean a;

    public t(boolean a) {
        this.a = a;
    }
}
