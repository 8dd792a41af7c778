/*
 * Dismiss listener that ignores its kind argument and does nothing on dismiss.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

public final class PaymentDismissListener implements DialogInterface.OnDismissListener {

    public PaymentDismissListener(int kind) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
