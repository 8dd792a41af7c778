// Stand-in for the obfuscated name the app uses for Firebase's FirebaseNetworkException (handing on to the real
// one of firebase-common): a token refresh that failed for want of a network.
package com.google.firebase;

public class k extends FirebaseNetworkException {

    public k(String message) {
        super(message);
    }
}
