// Stand-in for the obfuscated name of Firestore's Executors (Firestore is not served here): a is DIRECT_EXECUTOR.
package com.google.firebase.firestore.util;

public class l {
    /** DIRECT_EXECUTOR. */
    public static final androidx.arch.core.executor.a a = new androidx.arch.core.executor.a();
}
