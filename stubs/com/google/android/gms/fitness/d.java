// Stand-in for the obfuscated name the app uses for Google Fit's History API holder (play-services-fitness is not
// served here): a_2 is the History API.
package com.google.android.gms.fitness;

public final class d {
    /** The History API: Google Fit can't be reached here. */
    public static final History a_2 = new History();

    public static final class History {
        /** readData; nothing is read here. */
        public com.google.android.gms.common.api.q readData(Object client,
                com.google.android.gms.fitness.request.d request) {
            return null;
        }
    }
}
