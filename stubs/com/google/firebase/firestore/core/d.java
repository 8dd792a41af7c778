// Stand-in for an obfuscated Firestore internal (AsyncEventListener) that the app's merged handler names (Firestore
// is not served here).
package com.google.firebase.firestore.core;

public class d {
    public final Object a;
    public final Object b;

    public d(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
