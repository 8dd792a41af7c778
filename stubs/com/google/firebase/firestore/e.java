// Stand-in for the obfuscated name the app uses for Firestore's DocumentReference (Firestore is not served here): a
// its key, b its Firestore.
package com.google.firebase.firestore;

public class e {
    public final com.google.firebase.firestore.model.i a;
    public final FirebaseFirestore b;

    public e(com.google.firebase.firestore.model.i a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}
