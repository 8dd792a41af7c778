// Stand-in for the obfuscated name the app uses for Material's BottomSheetDialogFragment; it is
// the real class. r(allowStateLoss, fromOnDismiss) is DialogFragment's dismissInternal, handed on
// to dismiss or dismissAllowingStateLoss; v is setCancelable, y(manager, tag) show, z() dismiss.
package com.google.android.material.bottomsheet;

public class h extends BottomSheetDialogFragment {

    public void r(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss)
            dismissAllowingStateLoss();
        else
            dismiss();
    }

    public void v(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void y(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void z() {
        dismiss();
    }
}
