// Stand-in for the obfuscated name of Firestore's core Query (Firestore is not served here)
package com.google.firebase.firestore.core;

public class x {
    public final Object b;

    private x(Object b) {
        this.b = b;
    }

    /** atPath. */
    public static x a(Object path) {
        return new x(path);
    }
}
