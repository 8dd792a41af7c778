// Stand-in for the name under which R8 placed the GIPHY SDK's theme (the SDK is not served here): a
// suggestion's background colour (l) and text colour (k).
package com.giphy.sdk.ui.themes;

public class f {
    public final int background, text;

    public f(int background, int text) {
        this.background = background;
        this.text = text;
    }

    public int l() {
        return background;
    }

    public int k() {
        return text;
    }
}
