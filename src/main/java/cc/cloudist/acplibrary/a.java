package cc.cloudist.acplibrary;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The app's dismiss handler that the build merged under this short name; type picks the case.
 * Case 1: the access-restricted dialog of the home screen was dismissed, so the screen closes.
 */
public final class a implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int type;

    public a(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (type == 1)
            ((Activity) target).finish();
    }
}
