// Stand-in for the obfuscated name the app uses for Play Services' ClientSettings (not served here): d is the map
// of optional APIs' settings.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

public class j {
    public final Map d;

    public j(Account account, Set requiredScopes, Map optionalApis, String realClientPackageName,
            String realClientClassName, com.google.android.gms.signin.a signInOptions) {
        this.d = optionalApis;
    }
}
