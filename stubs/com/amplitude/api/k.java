// Stand-in for the obfuscated name the app uses for Amplitude's session tracker (analytics are not sent from this
// build): D is the time of the last event and x(time) ends the session that time closes.
package com.amplitude.api;

public class k {
    public long D;
    public long sessionEnd = -1L;

    public void x(long time) {
        sessionEnd = time;
    }
}
