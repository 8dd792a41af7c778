// Stand-in for the obfuscated name the app uses for Firebase Auth's signed-in user (Firebase Auth
// is not in this build, so no user is ever signed in).
package com.google.firebase.auth.internal;

public class c extends com.google.firebase.auth.p {
    /** The user info: e is the email. */
    public Info b;

    public static final class Info {
        public String e;
    }
}
