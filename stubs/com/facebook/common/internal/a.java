// Stand-in for the obfuscated name the app uses for Fresco's Closeables; a closes and swallows an IOException.
package com.facebook.common.internal;

import java.io.Closeable;
import java.io.IOException;

public final class a {

    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
