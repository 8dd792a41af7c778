package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

/**
 * kind is ignored, and dismissal does nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public DialogDismissListener(int kind) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
