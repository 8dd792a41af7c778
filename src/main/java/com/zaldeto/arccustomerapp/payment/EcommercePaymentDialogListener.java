/*
 * Handles a click on a dialog shown by EcommercePaymentActivity, with the action code given at
 * construction choosing the behaviour. With action 0, only the positive button (which == -1,
 * DialogInterface.BUTTON_POSITIVE) reports a failed payment through sendPaymentStatus("0", ""),
 * and other buttons do nothing. Any other action closes the screen at once with
 * PAYMENT_RESULT_CODE, the activity's transactionId and status 0.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;

public final class EcommercePaymentDialogListener
        implements DialogInterface.OnClickListener {
    public final int action;
    public final EcommercePaymentActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                if (which == -1) {
                    this.activity.sendPaymentStatus("0", "");
                    return;
                }
                break;

            default:
                Intent data = new Intent();
                data.putExtra("transactionID", this.activity.transactionId);
                data.putExtra("status", 0);
                this.activity.setResult(CartProductListingActivity.PAYMENT_RESULT_CODE, data);
                this.activity.finish();
                break;
        }
    }

    public EcommercePaymentDialogListener(EcommercePaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
