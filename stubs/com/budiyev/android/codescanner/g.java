// Stand-in for the obfuscated name the app uses for com.budiyev's Decoder (the library is not served here): e is the
// decode callback it calls with each code read.
package com.budiyev.android.codescanner;

public final class g {
    public i e;
}
