// Stand-in for the obfuscated name the app uses for Google Fit's DataReadResult (play-services-fitness is not
// served here): w() is getBuckets, x() getDataSets; a result made here holds neither.
package com.google.android.gms.fitness.result;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<com.google.android.gms.fitness.data.Bucket> buckets = new ArrayList<>();
    private final List<com.google.android.gms.fitness.data.DataSet> dataSets = new ArrayList<>();

    public List<com.google.android.gms.fitness.data.Bucket> w() {
        return buckets;
    }

    public List<com.google.android.gms.fitness.data.DataSet> x() {
        return dataSets;
    }
}
