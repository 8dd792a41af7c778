// Stand-in for the obfuscated name of Firestore's FieldPath (Firestore is not served here): c is the empty path.
package com.google.firebase.firestore.model;

public class l {
    /** The empty path. */
    public static final l c = new l();
}
