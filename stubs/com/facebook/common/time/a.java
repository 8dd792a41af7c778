// Stand-in for Fresco's MonotonicClock (Fresco is not served here).
package com.facebook.common.time;

public class a {
    public long now() {
        return android.os.SystemClock.uptimeMillis();
    }
}
