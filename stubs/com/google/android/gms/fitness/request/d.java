// Stand-in for the obfuscated name the app uses for Google Fit's DataReadRequest (play-services-fitness is not
// served here): what its builder (c) was given.
package com.google.android.gms.fitness.request;

public class d {
    public final c builder;

    public d(c builder) {
        this.builder = builder;
    }
}
