// Stand-in for Firebase Firestore's FirebaseFirestore (Firestore is not served here)
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public final com.facebook.react.uimanager.events.k g = new com.facebook.react.uimanager.events.k();
    public final com.giphy.sdk.ui.databinding.d i = new com.giphy.sdk.ui.databinding.d();
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** getInstance. */
    public static FirebaseFirestore b() {
        return INSTANCE;
    }

    /** The users collection. */
    public a a() {
        return new a(this);
    }
}
