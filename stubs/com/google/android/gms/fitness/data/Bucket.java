// Stand-in for Google Fit's Bucket (play-services-fitness is not served here): e is its data sets.
package com.google.android.gms.fitness.data;

public class Bucket {
    public final java.util.List<DataSet> e = new java.util.ArrayList<>();
}
