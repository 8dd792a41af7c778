// Stand-in for Google Fit's DataPoint (play-services-fitness is not served here): a is its data source, b and c
// its end and start times in nanoseconds.
package com.google.android.gms.fitness.data;

public class DataPoint {
    public DataSource a;
    public long b, c;

    /** getValue(field). */
    public Value V(c field) {
        return new Value();
    }

    public static final class Value {
        /** asInt. */
        public long V() {
            return 0;
        }
    }
}
