// Stand-in for the obfuscated name the app uses for AutoScrollHelper.ClampedScroller: e is its start time, g_2 its
// stop time (-1 while running), f the last delta time, h the value at the stop, i the ramp-down in ms, d the
// vertical speed; a(time) the value between 0 and 1 that ramps up from the start and down after the stop.
package androidx.core.widget;

public class a {
    public long e;
    public long g_2 = -1L;
    public long f;
    public float h;
    public int i = 500;
    public float d;

    public float a(long now) {
        if (now < e)
            return 0f;
        if (g_2 < 0 || now < g_2)
            return Math.min(1f, (now - e) / (float) i) * 0.5f;
        return h * (1f - Math.min(1f, (now - g_2) / (float) i));
    }
}
