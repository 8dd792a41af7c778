// Stand-in for Play Services' GoogleSignInAccount (play-services-auth is not served by the registries reached
// here); no Google account can be signed in here, so none is ever made. d is the account's e-mail.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public String d;
}
