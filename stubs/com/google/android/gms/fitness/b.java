// Stand-in for the obfuscated name the app uses for Google Fit's Fitness (play-services-fitness is
// not served by the registries reached here): a(context, account) is getRecordingClient.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b {

    /** The Recording API. */
    public static final com.google.android.gms.common.api.i a = new com.google.android.gms.common.api.i();

    public static RecordingClient a(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }
}
