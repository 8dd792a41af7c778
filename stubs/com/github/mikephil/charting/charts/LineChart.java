// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served by the registries reached here): it
// keeps the data, legend and axes the app sets and draws nothing. j() is notifyDataSetChanged, a() animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    private final Component legend = new Component();
    private final Component xAxis = new Component();
    private final Component axisRight = new Component();
    private Object data;
    private Object markerView;
    private String description;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Component getLegend() {
        return legend;
    }

    public Component getXAxis() {
        return xAxis;
    }

    public Component getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMarkerView(Object markerView) {
        this.markerView = markerView;
    }

    public void j() {
    }

    public void a() {
    }

    /** A legend or axis: a is enabled, e draws grid lines, q avoids the first and last labels' clipping, s the label position. */
    public static final class Component {
        public boolean a = true;
        public boolean e = true;
        public boolean q;
        public int s;
    }
}
