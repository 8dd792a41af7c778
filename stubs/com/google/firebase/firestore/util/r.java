// Stand-in for the obfuscated name of a Firestore util Continuation (Firestore is not served here): a is its
// instance.
package com.google.firebase.firestore.util;

public class r implements com.google.android.gms.tasks.Continuation {
    public static final r a = new r();

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
