// Stand-in for the obfuscated name the app uses for Play Services' SignInOptions (not served here): a is DEFAULT.
package com.google.android.gms.signin;

public class a {
    public static final a a = new a();
}
