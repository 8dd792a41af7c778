// Stand-in for Google Fit's DataPoint (play-services-fitness is not served here).
package com.google.android.gms.fitness.data;

public class DataPoint {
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
