// Stand-in for the obfuscated name of Firestore's DocumentKey (Firestore is not served here): a is its path.
package com.google.firebase.firestore.model;

public class i {
    /** The document's path. */
    public final Object a;

    public i(Object a) {
        this.a = a;
    }
}
