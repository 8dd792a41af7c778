// Stand-in for Google Fit's DataType (play-services-fitness is not served by the registries
// reached here): e is TYPE_STEP_COUNT_DELTA; a is a type's name, b its fields.
package com.google.android.gms.fitness.data;

public final class DataType {

    /** TYPE_STEP_COUNT_CUMULATIVE. */
    public static final DataType f_2 = new DataType("com.google.step_count.cumulative");
    /** AGGREGATE_STEP_COUNT_DELTA. */
    public static final DataType g2 = new DataType("com.google.step_count.delta.aggregate");
    public static final DataType e = new DataType("com.google.step_count.delta");

    public final String a;
    public final java.util.List<c> b = java.util.Collections.singletonList(c.f_2);

    private DataType(String name) {
        this.a = name;
    }
}
