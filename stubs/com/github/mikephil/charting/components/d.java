// Stand-in for the obfuscated name of MPAndroidChart's MarkerView (MPAndroidChart is not served here): the
// view a chart shows over a touched value, inflated from the marker layout.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public class d extends RelativeLayout {
    public d(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(com.ydl.gsfitness.R.layout.chart_marker_view, this, true);
    }
}
