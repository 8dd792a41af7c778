// Stand-in for the obfuscated name the app uses for Google Fit's Fitness (play-services-fitness is not served by
// the registries reached here): a(context, account) is getRecordingClient; a and b are the two Fit APIs that the
// app registers (Recording and History).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class b {

    /** The Recording API. */
    public static final com.google.android.gms.common.api.i a =
            new com.google.android.gms.common.api.i("Fitness.RECORDING_API", new com.google.android.gms.common.api.a());
    /** The History API. */
    public static final com.google.android.gms.common.api.i b =
            new com.google.android.gms.common.api.i("Fitness.HISTORY_API", new com.google.android.gms.common.api.a());

    public static RecordingClient a(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }
}
