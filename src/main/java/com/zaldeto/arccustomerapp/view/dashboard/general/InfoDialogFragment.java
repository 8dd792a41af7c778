package com.zaldeto.arccustomerapp.view.dashboard.general;

import androidx.fragment.app.DialogFragment;

/**
 * An information dialog.
 */
public class InfoDialogFragment extends DialogFragment {
    public static String dialogType;

    /** setCancelable. */
    public final void v(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** show. */
    public final void y(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
