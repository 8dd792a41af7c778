// Stand-in for an obfuscated Firestore internal (ListenerRegistration) that the app's merged handler names (Firestore
// is not served here).
package com.google.firebase.firestore.core;

public class u {
    public final Object a;
    public final Object b;
    public final Object c;

    public u(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
