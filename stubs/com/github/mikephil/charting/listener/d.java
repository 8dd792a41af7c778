// Stand-in for the obfuscated name the app uses for MPAndroidChart's OnChartValueSelectedListener (MPAndroidChart
// is not served here): e is onValueSelected, g onNothingSelected.
package com.github.mikephil.charting.listener;

public interface d {
    void e(com.github.mikephil.charting.data.k entry);

    void g();
}
