// Stand-in for the name under which R8 placed the GIPHY SDK's search suggestion (the SDK is not
// served here): its kind (a) and its term (b_2).
package com.giphy.sdk.ui;

public final class g {
    public enum Kind { TRENDING, RECENT, SEARCH, CHANNEL, TEXT }

    public final Kind a;
    public final String b_2;

    public g(Kind a, String b_2) {
        this.a = a;
        this.b_2 = b_2;
    }
}
