// Stand-in for the obfuscated name the app uses for AppCompat's AlertController.AlertParams, the
// builder's parameters that the app writes directly: f is the message, g the positive button's
// text and h its listener. n hands them on to the real builder when it creates the dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class j {
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
}
