// Stand-in for the obfuscated name the app uses for Google Fit's ConfigClient as a GoogleApi
// (play-services-fitness is not served here).
package com.google.android.gms.fitness;

public class a extends com.google.android.gms.common.api.l {
    /** The Config API: Google Fit can't be reached here. */
    public static final Config a = new Config();

    public a(android.content.Context context, f options) {
    }

    public static final class Config {
        /** disableFit; nothing is disabled here. */
        public Object disableFit(Object client) {
            return null;
        }
    }
}
