// Stand-in for a class under which R8 placed React Native's frame callback of its Timing module (React Native
// is not in this build); the app's merged dispatcher makes one and posts it to the Choreographer.
package androidx.databinding;

import android.view.Choreographer;

public final class d implements Choreographer.FrameCallback {
    public final Object a;
    public final int b;

    public d(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
