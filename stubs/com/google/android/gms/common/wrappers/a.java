// Stand-in for the obfuscated name under which the app reaches Play Services' Preconditions.checkState (R8 placed
// it here): d throws IllegalStateException when its condition is false.
package com.google.android.gms.common.wrappers;

public final class a {
    private a() {
    }

    public static void d(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
