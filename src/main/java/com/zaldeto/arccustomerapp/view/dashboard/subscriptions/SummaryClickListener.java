/*
 * Routes summary-screen clicks to SubscriptionSummaryActivity by action code. Codes 1, 2 and 4
 * finish the screen with a result, 5 submits the subscription and 0 does nothing. Code 3 moves on
 * to payment or back to the subscriptions list. Any other code dismisses the shared current
 * dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;

public final class SummaryClickListener implements View.OnClickListener {
    // Selects which of the summary screen's click actions this listener performs
    public final int action;
    public final SubscriptionSummaryActivity activity;

    public SummaryClickListener(SubscriptionSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionSummaryActivity activity = this.activity;
        switch (action) {
            case 0:

                break;

            case 1:

                activity.finishWithResult();

                break;

            case 2:

                activity.finishWithResult();

                break;

            case 3:

                // Both ids are trimmed, so text of only spaces counts as empty. If either is
                // empty, the user goes back to UserSubscriptionsActivity instead of a payment
                // screen.
                if (activity.subscriptionSummaryDO.getMembershipPlanId().trim().equalsIgnoreCase("") ||
                        activity.subscriptionId.trim().equalsIgnoreCase("")) {

                    Intent intent = new Intent(activity, UserSubscriptionsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);

                } else {

                    // Opens a fresh summary in payment mode for the existing subscription: not
                    // from sign-up, coupons off, titled "Payment Details".
                    final Intent bleedFitNextScreen = new Intent(activity, SubscriptionSummaryActivity.class);
                    bleedFitNextScreen.putExtra("membershipPlanId", activity.membershipPlanId);
                    bleedFitNextScreen.putExtra("isFromSignUp", false);
                    bleedFitNextScreen.putExtra("enableCoupon", false);
                    bleedFitNextScreen.putExtra("subscriptionId", activity.subscriptionId);
                    bleedFitNextScreen.putExtra("trainerId", activity.trainerId);
                    bleedFitNextScreen.putExtra("navBarTitle", "Payment Details");
                    activity.startActivity(bleedFitNextScreen);
                }

                break;

            case 4:

                activity.finishWithResult();

                break;

            case 5:

                activity.submitSubscription();

                break;

            default:

                // currentDialog is a shared static. If it is null or already gone, the exception
                // is swallowed and the click does nothing.
                try {

                    AppUtils.currentDialog.dismiss();

                } catch (Exception ignored) {}

                break;

        }
    }
}
