// Stand-in for the obfuscated name the app uses for Play Services' Api (not served here): a is its client
// builder, b its client key, c its name.
package com.google.android.gms.common.api;

public class i {
    public final a a;
    public final Object b = new Object();
    public final String c;

    public i(String name, a clientBuilder) {
        this.c = name;
        this.a = clientBuilder;
    }
}
