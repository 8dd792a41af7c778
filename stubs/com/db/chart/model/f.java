// Stand-in for the obfuscated name the app uses for WilliamChart's LineSet (com.db.chart is not served here): the
// labels and values of one line, e its colour, d its thickness.
package com.db.chart.model;

public class f {
    public final String[] labels;
    public final float[] values;
    public int e;
    public float d;

    public f(String[] labels, float[] values) {
        this.labels = labels;
        this.values = values;
    }
}
