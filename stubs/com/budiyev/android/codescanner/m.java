// Stand-in for the obfuscated name the app uses for com.budiyev's DecoderWrapper (the library is not served here):
// b is its decoder (g). The CodeScanner stand-in never makes one, as no camera is opened.
package com.budiyev.android.codescanner;

public final class m {
    public g b;
}
