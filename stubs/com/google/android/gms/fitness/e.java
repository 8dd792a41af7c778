// Stand-in for the obfuscated name the app uses for Google Fit's RecordingClient as a GoogleApi (play-services-
// fitness is not served here)
package com.google.android.gms.fitness;

public class e extends com.google.android.gms.common.api.l {
    /** The Recording API: Google Fit can't be reached here. */
    public static final Recording a = new Recording();

    public e(android.content.Context context, f options) {
    }

    public static final class Recording {
        /** subscribe; nothing is subscribed here. */
        public Object subscribe(Object client, com.google.android.gms.fitness.data.DataType type) {
            return null;
        }
    }
}
