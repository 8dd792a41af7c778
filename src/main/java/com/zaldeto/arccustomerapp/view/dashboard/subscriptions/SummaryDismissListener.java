/*
 * Finishes the summary screen with a result when a dialog carrying this listener is dismissed.
 * Codes 0 and 1 both call finishWithResult. Any other code leaves the screen open.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

public final class SummaryDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final SubscriptionSummaryActivity activity;

    public SummaryDismissListener(SubscriptionSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        SubscriptionSummaryActivity activity = this.activity;
        switch (action) {
            case 0:

                activity.finishWithResult();

                break;

            case 1:

                activity.finishWithResult();

                break;

        }
    }
}
