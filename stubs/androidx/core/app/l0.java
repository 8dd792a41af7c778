// Stand-in for the obfuscated name the app uses for AndroidX's NotificationManagerCompat.NotifyTask: one
// notification of a package for the side channel (o0).
package androidx.core.app;

import android.app.Notification;

public class l0 {
    public final String packageName;
    public final Notification notification;

    public l0(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
