// Stand-in for the obfuscated name the app uses for Firestore's CollectionReference (Firestore is not served here)
package com.google.firebase.firestore;

public class a {
    public final FirebaseFirestore firestore;

    public a(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** document(id). */
    public e a(String id) {
        return new e(new com.google.firebase.firestore.model.i(id), firestore);
    }
}
