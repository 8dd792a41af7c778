// Stand-in for the obfuscated name the app uses for Play Services' Api.BaseClientBuilder (not served here): an
// API implies no scopes of its own and has no priority, as in the base class.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.List;

public class f {
    public List<Scope> getImpliedScopes(Object options) {
        return Collections.emptyList();
    }

    public int getPriority() {
        return Integer.MAX_VALUE;
    }
}
