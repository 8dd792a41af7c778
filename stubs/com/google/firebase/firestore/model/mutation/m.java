// Stand-in for the obfuscated name of Firestore's Precondition (Firestore is not served here): c is NONE.
package com.google.firebase.firestore.model.mutation;

public class m {
    /** NONE. */
    public static final m c = new m();
}
