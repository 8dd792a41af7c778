// Stand-in for the obfuscated name of Firestore's PatchMutation (Firestore is not served here).
package com.google.firebase.firestore.model.mutation;

public class l extends h {
    public l(com.google.firebase.firestore.model.i key, com.google.firebase.firestore.model.o value, f mask, m precondition, java.util.List transforms) {
    }
}
