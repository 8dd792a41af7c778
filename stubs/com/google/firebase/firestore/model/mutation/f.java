// Stand-in for the obfuscated name of Firestore's FieldMask (Firestore is not served here).
package com.google.firebase.firestore.model.mutation;

public class f {
    public final java.util.Set a;

    public f(java.util.Set a) {
        this.a = a;
    }
}
