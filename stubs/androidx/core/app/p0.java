// Stand-in for the obfuscated name the app uses for AndroidX's NotificationManagerCompat: a is the system's
// NotificationManager that it posts through; f is the side channel (o0) shared by all, made under the lock e.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class p0 {
    public static final Object e = new Object();
    public static o0 f;
    public final NotificationManager a;

    public p0(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
