// Stand-in for the name under which R8 placed the GIPHY SDK's light theme (the SDK is not served here).
package com.giphy.sdk.ui.themes;

public final class e extends f {
    public e() {
        super(0xFFEEEEEE, 0xFF121212);
    }
}
