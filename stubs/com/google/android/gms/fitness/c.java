// Stand-in for the obfuscated name the app uses for Google Fit's FitnessOptions (play-services-fitness is not served
// here).
package com.google.android.gms.fitness;

public class c {
    public final java.util.List<com.google.android.gms.fitness.data.DataType> types;

    public c(com.google.firebase.platforminfo.c builder) {
        this.types = builder.types;
    }
}
