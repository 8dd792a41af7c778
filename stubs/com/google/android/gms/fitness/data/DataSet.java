// Stand-in for Google Fit's DataSet (play-services-fitness is not served here).
package com.google.android.gms.fitness.data;

public class DataSet {
    /** The data points. */
    public final java.util.List<DataPoint> c = new java.util.ArrayList<>();

    /** getDataPoints. */
    public java.util.List<DataPoint> V() {
        return c;
    }
}
