// Stand-in for the obfuscated name the app uses for AmplitudeClient (analytics are not sent from this build): c is
// its session tracker.
package com.amplitude.api;

public class e {
    public final k c = new k();
}
