// Stand-in for a class under which R8 placed Firestore's FirestoreClient (Firestore is not served here).
package com.giphy.sdk.ui.databinding;

public class d {
    /** The client's async queue. */
    public final Object d = new com.google.firebase.firestore.util.f();
}
