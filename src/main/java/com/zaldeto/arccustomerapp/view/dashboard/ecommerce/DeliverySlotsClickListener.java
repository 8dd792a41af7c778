/*
 * Click listener for the delivery-slot screen whose kind, fixed at construction, picks the action:
 * kind 0 dismisses the current dialog and returns status 1 to the caller, kinds 1, 3 and 4 only
 * dismiss the dialog, and kind 2 opens the order-history calendar and closes this screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;

public final class DeliverySlotsClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDeliverySlotsActivity activity;

    public DeliverySlotsClickListener(ProductDeliverySlotsActivity productDeliverySlotsActivity, int i) {
        this.kind = i;
        this.activity = productDeliverySlotsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.currentDialog.dismiss();
                activity.status = 1;
                Intent intent = new Intent();
                // The status field is set first so the activity field and the returned extra carry
                // the same value, under result code 125.
                intent.putExtra("status", activity.status);
                activity.setResult(125, intent);
                activity.finish();
                break;
            case 1:
            case 3:
            case 4:
                AppUtils.currentDialog.dismiss();
                break;
            case 2:
                activity.startActivity(new Intent(activity, OrderHistoryCalenderActivity.class));
                activity.finish();
                break;
            default:
                break;
        }
    }
}
