// Stand-in for a class under which R8 merged small Play Services auth classes, picked by a kind; kind 1 is
// GoogleSignInOptions.Builder (play-services-auth is not served here): b is requestScopes, e the account the
// sign-in is tied to, a() build.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class a {
    public final int kind;
    public Account e;
    private final Set<Scope> scopes = new HashSet<>();

    public a(int kind) {
        this.kind = kind;
    }

    public a b(Scope scope, Scope... scopes) {
        this.scopes.add(scope);
        this.scopes.addAll(Arrays.asList(scopes));
        return this;
    }

    public GoogleSignInOptions a() {
        return new GoogleSignInOptions(scopes, e);
    }
}
