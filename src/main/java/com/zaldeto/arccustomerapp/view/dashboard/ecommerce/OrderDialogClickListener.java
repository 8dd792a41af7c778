package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.ArrayList;

/**
 * The subscribe screen's dialogs. 0 and 4 (the order placed, one product or several): OK closes the screen. 1: the
 * coupon is removed and the price shown without it. 2: the delivery days ticked become the slot days. 3 closes the
 * days dialog.
 */
public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public final EcommerceSubscribeProductActivity activity;
    public final int action;

    public OrderDialogClickListener(EcommerceSubscribeProductActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (action) {
            case 0:
            case 4:
                activity.finish();
                break;
            case 1:
                if (which != DialogInterface.BUTTON_POSITIVE)
                    break;
                activity.couponCode = "";
                activity.couponCodeEdit.setText("");
                AppUtils.showViews(activity.enterCodeLayout);
                AppUtils.hideViews(activity.codeAppliedLayout);
                activity.updatePrice("");
                break;
            case 2:
                ArrayList<String> days = new ArrayList<>();
                for (int i = 0; i < activity.deliverySlotDays.length; i++)
                    if (activity.deliverySlotChecked[i])
                        days.add(activity.deliverySlotDays[i]);
                activity.slotDay = days.toString().replace("[", "").replace("]", "");
                activity.deliverySlotText.setText(days.isEmpty() ? "Select" : activity.slotDay);
                activity.updatePrice("");
                break;
            default:
                break;
        }
    }
}
