// Stand-in for the obfuscated name the app uses for Google Fit's FitnessOptions.Builder (play-services-fitness is not
// served here): a(type) adds a data type.
package com.google.firebase.platforminfo;

public class c {
    public final java.util.List<com.google.android.gms.fitness.data.DataType> types = new java.util.ArrayList<>();

    /** addDataType. */
    public c a(com.google.android.gms.fitness.data.DataType type) {
        types.add(type);
        return this;
    }
}
