// Stand-in for the obfuscated name the app uses for Google Fit's client options (play-services-fitness is not served
// here).
package com.google.android.gms.fitness;

public class f {
    public f(android.content.Context context, com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
    }
}
