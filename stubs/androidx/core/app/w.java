// Stand-in for the obfuscated name the app uses for AndroidX's NotificationCompat.BigPictureStyle; it is the real
// class. b is the picture (mPicture) that the app writes directly; the builder's i (setStyle) hands it on.
package androidx.core.app;

import androidx.core.graphics.drawable.IconCompat;

public class w extends NotificationCompat.BigPictureStyle {
    public IconCompat b;
}
