// Stand-in for the obfuscated name of MPAndroidChart's Entry (MPAndroidChart is not served here): a value at
// an x index.
package com.github.mikephil.charting.data;

public class k {
    public final float a;
    public final int b;

    public k(float a, int b) {
        this.a = a;
        this.b = b;
    }

    // getY
    public float a() {
        return a;
    }
}
