package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

/**
 * A delivery day ticked or unticked in the multi-product delivery days dialog.
 */
public final class DeliveryDayChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final EcommerceSubscribeProductActivity activity;

    public DeliveryDayChoiceListener(EcommerceSubscribeProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        activity.deliverySlotChecked[which] = isChecked;
    }
}
