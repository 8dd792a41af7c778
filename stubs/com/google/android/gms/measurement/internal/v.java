// Stand-in for the obfuscated name the app uses for Play Services measurement's flag registry (not served
// here); a is its list of flags, empty here.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class v {
    public static final List a = new ArrayList();
}
