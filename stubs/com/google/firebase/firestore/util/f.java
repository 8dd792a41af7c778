// Stand-in for the obfuscated name of Firestore's AsyncQueue (Firestore is not served here): b(runnable) enqueues
package com.google.firebase.firestore.util;

public class f {
    public final Object a = new Object();

    /** Enqueues a task; none runs, as no Firestore client exists here. */
    public void b(Runnable task) {
    }
}
