// Stand-in for an obfuscated Firestore internal (the client's listen task) that the app's merged handler names
// (Firestore is not served here).
package com.google.firebase.firestore.core;

public class p implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public p(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
