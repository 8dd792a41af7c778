// Stand-in for the obfuscated name the app uses for AndroidX's NotificationCompat.Builder; it is the real class.
// u is the notification being built (mNotification), q its colour and j its priority, which a() (build) applies;
// d is setContentTitle and c setContentText.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class z extends NotificationCompat.Builder {
    public final Notification u = mNotification;
    public int q;
    public int j;

    public z(Context context, String channelId) {
        super(context, channelId);
    }

    public z d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public z c(CharSequence text) {
        setContentText(text);
        return this;
    }

    public Notification a() {
        setColor(q);
        setPriority(j);
        return build();
    }
}
