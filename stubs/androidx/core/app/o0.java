// Stand-in for the obfuscated name the app uses for AndroidX's NotificationManagerCompat.SideChannelManager, which
// hands notifications to listener services that ask for a side channel: none can here, so b_2, its handler,
// receives the tasks (l0) and there is no one to pass them to.
package androidx.core.app;

import android.content.Context;
import android.os.Handler;

public class o0 {
    public final Handler b_2;

    public o0(Context context) {
        b_2 = new Handler(context.getMainLooper());
    }
}
