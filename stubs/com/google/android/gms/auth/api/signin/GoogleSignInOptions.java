// Stand-in for Play Services' GoogleSignInOptions (play-services-auth is not served by the registries reached
// here): the scopes asked for and the account the sign-in is tied to.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class GoogleSignInOptions {
    public final Set<Scope> scopes;
    public final Account account;

    public GoogleSignInOptions(Set<Scope> scopes, Account account) {
        this.scopes = scopes;
        this.account = account;
    }
}
