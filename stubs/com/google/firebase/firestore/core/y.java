// Stand-in for the obfuscated name of Firestore's QueryListener (Firestore is not served here).
package com.google.firebase.firestore.core;

public class y {
    public final x a;
    public final androidx.lifecycle.o b;
    public final d c;

    public y(x a, androidx.lifecycle.o b, d c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
