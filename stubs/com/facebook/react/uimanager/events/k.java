// Stand-in for a class under which R8 placed Firestore's UserDataReader (Firestore is not served here).
package com.facebook.react.uimanager.events;

public class k {
    /** Parses set data into an ObjectValue; nothing is parsed here, as Firestore is not served. */
    public com.google.firebase.firestore.model.o u(Object data, com.bumptech.glide.manager.r context) {
        return new com.google.firebase.firestore.model.o();
    }
}
