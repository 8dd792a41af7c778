// Stand-in for the obfuscated name the app uses for WilliamChart's ChartView (com.db.chart is not served here): a
// view that keeps the data sets and style it is given and draws nothing. getData is the list of sets, a addData,
// k show (there is nothing to animate, so the animation's end action runs at once); c is its style, of which d
// is the axis thickness and r the label format.
package com.db.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.db.chart.model.f;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class h extends RelativeLayout {
    public final Style c = new Style();
    private final ArrayList<f> data = new ArrayList<>();

    public h(Context context) {
        super(context);
    }

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayList<f> getData() {
        return data;
    }

    public void a(f set) {
        data.add(set);
    }

    public void k(com.db.chart.animation.b animation) {
        if (animation.a != null) {
            animation.a.run();
        }
    }

    public static class Style {
        public float d;
        public DecimalFormat r;
    }
}
