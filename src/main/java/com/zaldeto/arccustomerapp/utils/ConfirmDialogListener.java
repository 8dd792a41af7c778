package com.zaldeto.arccustomerapp.utils;

import android.content.DialogInterface;

/**
 * The two buttons of AppUtils.showConfirmDialog as two methods: the positive button calls
 * onPositiveButton, the other one onNegativeButton.
 */
public abstract class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public abstract void onPositiveButton();

    public abstract void onNegativeButton();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE)
            onPositiveButton();
        else
            onNegativeButton();
    }
}
