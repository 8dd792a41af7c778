// Stand-in for the obfuscated name the app uses for Google Fit's FitnessOptions (play-services-fitness is not served
// here): a is the set of scopes that its data types imply (every type the app asks for is activity data, read with
// Fit's activity scope).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class c {
    public final java.util.List<com.google.android.gms.fitness.data.DataType> types;
    public final Set<Scope> a = new HashSet<>();

    public c(com.google.firebase.platforminfo.c builder) {
        this.types = builder.types;
        if (!types.isEmpty()) {
            a.add(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        }
    }
}
