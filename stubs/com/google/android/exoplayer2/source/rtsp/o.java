// Stand-in for the obfuscated name under which R8 merged many libraries' static helpers. The first commit's o.kt
// (its decompiled source) stays out of the build (README: "Not yet in the build"); the app calls only these: Play
// Services' Preconditions.checkNotEmpty as k, checkNotNull as o, checkNotNull with a message as p, checkArgument with
// a message as c, checkState with a formatted message as t, and its logWarningMessage as F.
package com.google.android.exoplayer2.source.rtsp;

import android.text.TextUtils;

public final class o {
    private o() {
    }

    public static String k(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T o(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void p(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    // logWarningMessage
    public static void F(String tag, String message) {
        android.util.Log.println(5, "unknown:" + tag, message);
    }

    public static void t(boolean condition, String message, Object... formatArgs) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, formatArgs));
        }
    }
}
