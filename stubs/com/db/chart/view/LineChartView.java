// Stand-in for WilliamChart's LineChartView (com.db.chart is not served by the registries reached here): a chart
// view (h) that keeps its data and draws nothing.
package com.db.chart.view;

import android.content.Context;
import android.util.AttributeSet;

public class LineChartView extends h {
    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
