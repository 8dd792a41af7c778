// Stand-in for the obfuscated name of the holder through which TaskCompleteListener reaches the
// Google sign-in module (React Native is not in this build): b_2 is the module. R8 also placed a
// measurement task here (target, kind), which the app's ProgressRunnable schedules; measurement is not
// in this build either, so it does nothing.
package com.facebook.react.modules.network;

public class d implements Runnable {
    public Object b_2;

    public d() {
    }

    public d(Object target, int kind) {
        this.b_2 = target;
    }

    @Override
    public void run() {
    }
}
