// Stand-in for the obfuscated name the app uses for Firebase Auth's token refresher (Firebase Auth is not in this
// build): a is the next refresh's due time in ms, b the retry interval in seconds, d the handler that posts e, the
// refresh; f its logger.
package com.google.firebase.auth.internal;

import android.os.Handler;

public class g {
    public static final com.google.android.gms.common.logging.a f = new com.google.android.gms.common.logging.a("TokenRefresher");
    public long a;
    public long b;
    public Handler d;
    public Runnable e;
}
