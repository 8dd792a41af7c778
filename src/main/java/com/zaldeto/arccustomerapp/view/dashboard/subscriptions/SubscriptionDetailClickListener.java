/*
 * Handles the subscription detail screen's clicks. Action 0 closes the screen; any other code
 * starts a purchase path. For one specific package name that path is the contact screen.
 * Elsewhere, when isPaymentEnabled is "1", it opens SubscriptionSummaryActivity with the trainer
 * id, sign-up flag, membership plan id and batch id, then finishes the detail screen. Otherwise an
 * alert says online payments are off.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

public final class SubscriptionDetailClickListener implements View.OnClickListener {
    public final int action;
    public final UserSubscriptionDetailActivity activity;

    public SubscriptionDetailClickListener(UserSubscriptionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                activity.finish();

                break;

            default:
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.nutritionholicdietclinic")) {

                    activity.startActivity(new Intent(activity, ContactActivity.class));

                } else {

                    // A null flag counts as disabled, the same as any value other than "1".
                    if (activity.isPaymentEnabled != null && activity.isPaymentEnabled.equals("1")) {

                        Intent intent = new Intent(activity, SubscriptionSummaryActivity.class);
                        intent.putExtra("trainerId", activity.trainerId);
                        intent.putExtra("isFromSignUp", activity.isFromSignUp);
                        intent.putExtra("membershipPlanId", activity.membershipId);
                        intent.putExtra("batchId", activity.batchId);
                        activity.startActivity(intent);


                        // Finishing after the start removes the detail screen from the back stack,
                        // so going back from the summary skips it.
                        activity.finish();

                    } else {

                        AppUtils.showAlert(activity, "Contact your Fitness Center for more info on  online payments", "Online Payments Disabled");
                    }
                }
        }
    }
}
