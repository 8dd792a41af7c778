package com.zaldeto.arccustomerapp.utils;

import android.content.DialogInterface;

/**
 * The two buttons of AppUtils.showConfirmDialog as two methods: the positive button calls
 * onPositiveButton, the other one onNegativeButton; the payment screens name the positive one
 * onPositiveClick and let the other one close the dialog.
 */
public abstract class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public void onPositiveButton() {
        onPositiveClick();
    }

    public void onNegativeButton() {
    }

    public void onPositiveClick() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE)
            onPositiveButton();
        else
            onNegativeButton();
    }
}
