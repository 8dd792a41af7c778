/*
 * Calls the activity's onDialogDismissed whenever a dialog carrying this listener closes, by any
 * route. Case 0 and the default make the same call, so the action code does not change behaviour.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

public final class UserSubscriptionsDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final UserSubscriptionsActivity activity;

    public UserSubscriptionsDismissListener(UserSubscriptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        UserSubscriptionsActivity activity = this.activity;
        switch (action) {
            case 0:

                activity.onDialogDismissed();

                break;

            default:

                activity.onDialogDismissed();

                break;

        }
    }
}
