// Stand-in for the obfuscated name the app uses for AndroidX's LocalBroadcastManager (a final class): a is
// getInstance and c sendBroadcast, handed on to the real one.
package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.content.Intent;

public final class c {
    private final LocalBroadcastManager manager;

    private c(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static c a(Context context) {
        return new c(LocalBroadcastManager.getInstance(context));
    }

    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
