// Stand-in for the obfuscated name the app uses for Play Services' GoogleSignInClient (play-services-auth is not
// served by the registries reached here): c is getSignInIntent. No Google account can be signed in here: the
// intent names Play Services' sign-in action, which nothing here answers, so no sign-in result comes back.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class a {
    private final Activity activity;

    public a(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent c() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }
}
