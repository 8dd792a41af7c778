// Stand-in for the obfuscated name of Play Services measurement's service holder, whose zzl() is its scheduler
// (E runs a task there); R8 merged a runnable of measurement into the app's ProgressRunnable (its kinds other
// than 0). Measurement is not in this build: the scheduler runs the task on the calling thread.
package com.google.android.gms.measurement.internal;

public class c3 {

    public Scheduler zzl() {
        return new Scheduler();
    }

    public static class Scheduler {
        public void E(Runnable task) {
            task.run();
        }
    }
}
