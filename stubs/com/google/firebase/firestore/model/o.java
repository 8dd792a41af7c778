// Stand-in for the obfuscated name of Firestore's ObjectValue (Firestore is not served here).
package com.google.firebase.firestore.model;

public class o {
}
