// Stand-in for the obfuscated name of Firestore's Mutation (Firestore is not served here).
package com.google.firebase.firestore.model.mutation;

public class h {
}
