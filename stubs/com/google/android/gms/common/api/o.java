// Stand-in for the obfuscated name the app uses for Play Services' GoogleApiClient (not served here): a is the set
// of all clients made, which the app adds each new client to.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class o {
    public static final Set a = Collections.newSetFromMap(new WeakHashMap<>());
}
