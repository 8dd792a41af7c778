// Stand-in for the obfuscated name the app uses for Firestore's DocumentSnapshot (Firestore is not served here): c is
// the document, null when it does not exist.
package com.google.firebase.firestore;

public class f {
    /** The document; null when it does not exist. */
    public Object c;
}
