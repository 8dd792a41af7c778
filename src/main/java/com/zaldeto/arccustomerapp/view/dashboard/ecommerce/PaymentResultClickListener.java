package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * The buttons of the subscribe screen's payment result dialog. After a payment: 5 (DONE) and 0 close the screen,
 * 1 shows the order history. After a failure: 2 (RETRY) places the order again, 3 closes the dialog, 4 shows the
 * order history.
 */
public final class PaymentResultClickListener implements View.OnClickListener {
    public final EcommerceSubscribeProductActivity activity;
    public final int action;

    public PaymentResultClickListener(EcommerceSubscribeProductActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.currentDialog != null)
            AppUtils.currentDialog.dismiss();
        switch (action) {
            case 0:
            case 5:
                activity.finish();
                break;
            case 1:
            case 4:
                activity.startActivity(new Intent(activity, OrderHistoryCalenderActivity.class));
                activity.finish();
                break;
            case 2:
                activity.submitOrder();
                break;
            default:
                break;
        }
    }
}
