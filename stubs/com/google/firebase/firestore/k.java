// Stand-in for the obfuscated name the app uses for Firestore's FieldValue (Firestore is not served here): a is
// serverTimestamp().
package com.google.firebase.firestore;

public class k {
    /** serverTimestamp(). */
    public static final k a = new k();
}
