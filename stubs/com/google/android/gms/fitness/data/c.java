// Stand-in for the obfuscated name the app uses for Google Fit's Field (play-services-fitness is not served here):
// f_2 is FIELD_STEPS; a is a field's name.
package com.google.android.gms.fitness.data;

public class c {
    /** FIELD_STEPS. */
    public static final c f_2 = new c("steps");

    public final String a;

    private c(String name) {
        this.a = name;
    }
}
