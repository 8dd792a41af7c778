package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * The dismissal of CourseDetailsActivity's payment result dialog (kind 1 after a success, 0 after a
 * failure): the dialog is no longer the one shown.
 */
public final class DialogDismissAction implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (AppUtils.currentDialog == dialog)
            AppUtils.currentDialog = null;
    }
}
