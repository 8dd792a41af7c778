// Stand-in for Google Fit's DataSource (play-services-fitness is not served here): a is its data type.
package com.google.android.gms.fitness.data;

public class DataSource {
    public final DataType a;

    public DataSource(DataType type) {
        this.a = type;
    }
}
