// Placeholder for the first-commit class of this name (o.kt), which is not in the build yet (README: "Not yet
// in the build"); it holds only what the built code uses, the two checks R8 placed there (Play Services'
// Preconditions.checkNotEmpty as k and checkNotNull as o), and is deleted when that file comes in.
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
}
