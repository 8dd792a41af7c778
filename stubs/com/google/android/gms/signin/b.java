// Stand-in for the obfuscated name the app uses for Play Services' SignIn (not served here): a is its client
// builder, b its API.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.i;

public final class b {
    public static final com.google.android.gms.auth.account.g a = new com.google.android.gms.auth.account.g();
    public static final i b = new i("SignIn.API", a);
}
