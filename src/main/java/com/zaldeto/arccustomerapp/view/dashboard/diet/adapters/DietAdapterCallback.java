package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.LiveSessionCallback;

/**
 * The answer to a diet or session dialog; type picks the case. Case 10: the buy-a-subscription
 * prompt of a live session: Ok opens the services tab, where the memberships are.
 */
public final class DietAdapterCallback implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public DietAdapterCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 10 && which == DialogInterface.BUTTON_POSITIVE) {
            ((AppHomePageActitvity) ((LiveSessionCallback) target).fragment.adapter).selectServicesTab();
        }
        dialog.dismiss();
    }
}
