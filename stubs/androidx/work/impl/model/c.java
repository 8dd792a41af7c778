// Stand-in for a class under which R8 placed a holder of Play Services measurement (measurement is not in
// this build): c_2 is the measurement service holder (c3) that the app's ProgressRunnable reaches.
package androidx.work.impl.model;

public class c {
    public Object c_2;
}
