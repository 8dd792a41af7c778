// Stand-in for the obfuscated name of Firestore's SetMutation (Firestore is not served here).
package com.google.firebase.firestore.model.mutation;

public class o extends h {
    public o(com.google.firebase.firestore.model.i key, com.google.firebase.firestore.model.o value, m precondition, java.util.List transforms) {
    }
}
