// Stand-in for an obfuscated Firestore internal that the app's merged handler names (Firestore is not served here): a
// document snapshot listener.
package com.google.firebase.firestore;

public class d {
    public final e a;
    public final c b;

    public d(e a, c b) {
        this.a = a;
        this.b = b;
    }
}
