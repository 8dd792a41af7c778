// Stand-in for the obfuscated name the app uses for Play services' Logger (handing on to the real one of
// play-services-basement).
package com.google.android.gms.common.logging;

public class a extends Logger {

    public a(String tag, String... prefixes) {
        super(tag, prefixes);
    }
}
