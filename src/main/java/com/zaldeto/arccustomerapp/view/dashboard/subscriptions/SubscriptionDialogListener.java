package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

/**
 * The answer to a subscription dialog of the shared click listener (type 0: sign up, 1: contact the
 * club); what the answers open belongs to the memberships screens.
 */
public final class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public SubscriptionDialogListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
