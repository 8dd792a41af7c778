package cc.cloudist.acplibrary;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

/**
 * The app's dismiss handler that the build merged under this short name; type picks the case.
 * Case 1: the dashboard's access-restricted dialog was closed: the member, whose app access the
 * club withdrew, is signed out (the stored member cleared) and sent to sign-in, and the dashboard
 * closes.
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
            AppHomePageActitvity.openSignInScreen((AppHomePageActitvity) target);
    }
}
