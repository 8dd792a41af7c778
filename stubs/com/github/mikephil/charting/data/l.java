// Stand-in for the obfuscated name of MPAndroidChart's LineData (MPAndroidChart is not served here): the x
// labels and the data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class l {
    public final List a;
    public final m b;

    public l(List a, m b) {
        this.a = a;
        this.b = b;
    }
}
