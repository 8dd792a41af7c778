// Stand-in for the obfuscated name the app uses for WilliamChart's Animation (com.db.chart is not served here): a
// is the action run when it ends.
package com.db.chart.animation;

public class b {
    public Runnable a;
}
