// Stand-in for the obfuscated name of MPAndroidChart's Utils (MPAndroidChart is not served here): c(dp) is
// convertDpToPixel.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class c {
    private c() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
