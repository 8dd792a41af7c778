// Stand-in for Google Fit's DataSet (play-services-fitness is not served here): b is its data source.
package com.google.android.gms.fitness.data;

public class DataSet {
    public DataSource b;

    /** The data points. */
    public final java.util.List<DataPoint> c = new java.util.ArrayList<>();

    /** getDataPoints. */
    public java.util.List<DataPoint> V() {
        return c;
    }
}
