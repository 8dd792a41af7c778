// Stand-in for the obfuscated name the app uses for AndroidX's NotificationCompat.Builder; it is the real class.
// u is the notification being built (mNotification), g its content intent, k whether it shows its time, q its
// colour, r its visibility and j its priority, which a() (build) applies; d is setContentTitle, c setContentText,
// e sets or clears a flag of u, g(argb, on, off) is setLights, h setSound and i setStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class z extends NotificationCompat.Builder {
    public final Notification u = mNotification;
    public PendingIntent g;
    public boolean k = true;
    public int q;
    public int r;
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

    public z e(int flag, boolean set) {
        if (set)
            u.flags |= flag;
        else
            u.flags &= ~flag;
        return this;
    }

    public z g(int argb, int onMs, int offMs) {
        setLights(argb, onMs, offMs);
        return this;
    }

    public z h(Uri sound) {
        setSound(sound);
        return this;
    }

    /** A big picture style hands on the picture that the app wrote into it (w.b). */
    public z i(w style) {
        style.bigPicture(style.b.getBitmap());
        setStyle(style);
        return this;
    }

    public Notification a() {
        setContentIntent(g);
        setShowWhen(k);
        setColor(q);
        setVisibility(r);
        setPriority(j);
        return build();
    }
}
