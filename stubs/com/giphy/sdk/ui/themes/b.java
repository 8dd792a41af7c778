// Stand-in for the name under which R8 placed the GIPHY SDK's automatic theme in its light form (the SDK
// is not served here).
package com.giphy.sdk.ui.themes;

public final class b extends f {
    public b() {
        super(0xFFFFFFFF, 0xFF121212);
    }
}
