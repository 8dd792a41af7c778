// Stand-in for the obfuscated name the app uses for MPAndroidChart's value formatter (MPAndroidChart is not
// served here): o gives the text a chart shows for a value.
package com.github.mikephil.charting.formatter;

public interface b {

    String o(float value);
}
