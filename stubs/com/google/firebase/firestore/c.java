// Stand-in for an obfuscated Firestore internal that the app's merged handler names (Firestore is not served here):
// the listener that completes a document-get task.
package com.google.firebase.firestore;

public class c {
    public final Object a;
    public final Object b;

    public c(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
