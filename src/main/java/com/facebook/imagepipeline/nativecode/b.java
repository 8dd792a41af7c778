package com.facebook.imagepipeline.nativecode;

import android.util.Log;

/**
 * The app's debug log, merged by the build under this short name (AppApplication turns it on
 * through c_2), and a dp-to-pixels helper (q) that the build merged beside it.
 */
public final class b {

    public static boolean c_2;

    public static void f(String msg) {
        if (c_2)
            Log.d("ArcCustomerApp", String.valueOf(msg));
    }

    public static void r(String msg) {
        if (c_2)
            Log.i("ArcCustomerApp", String.valueOf(msg));
    }

    /** dp in the screen's pixels. */
    public static int q(int dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static void H(String msg) {
        if (c_2)
            Log.v("ArcCustomerApp", String.valueOf(msg));
    }
}
