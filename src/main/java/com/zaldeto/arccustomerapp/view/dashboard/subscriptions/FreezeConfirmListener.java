/*
 * Checks the freeze dialog's inputs when its confirm button is clicked, and asks the user to
 * confirm the freeze only when every check passes. The checks run in a fixed order: days text is
 * "" or "0", start date text is "", the limit is missing, then the requested days exceed the
 * limit. The first failure shows one error toast and stops. The day comparison reads freezeDays
 * and freezeDaysLimit from the owning UserSubscriptionsActivity, so those must be set before this
 * click.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;

public final class FreezeConfirmListener implements View.OnClickListener {
    public final UserSubscriptionsActivity activity;
    public final EditText freezeDaysInput;
    public final EditText startDateInput;
    /**
     * Used only as text in the over-limit toast. Null, "" and "None" all count as no limit set and
     * block the freeze.
     */
    public final String daysLimit;
    // The subscription to freeze, for the confirmation's request
    public final String subscriptionId;
    public final String dayUnit;
    /**
     * Kept for the confirmation step; this click itself never dismisses it.
     */
    public final AlertDialog dialog;

    public FreezeConfirmListener(UserSubscriptionsActivity activity, EditText freezeDaysInput, EditText startDateInput,
                              String daysLimit, String subscriptionId, String dayUnit, AlertDialog dialog) {
        this.activity = activity;
        this.freezeDaysInput = freezeDaysInput;
        this.startDateInput = startDateInput;
        this.daysLimit = daysLimit;
        this.subscriptionId = subscriptionId;
        this.dayUnit = dayUnit;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final EditText daysInput = this.freezeDaysInput;

        if (DashboardUtils.isEditTextEqual(daysInput, "")) {

            AppUtils.showErrorToast(activity, "Please enter freeze days");


        } else if (DashboardUtils.isEditTextEqual(daysInput, "0")) {

            AppUtils.showErrorToast(activity, "Please  enter proper freeze days");


        } else if (DashboardUtils.isEditTextEqual(startDateInput, "")) {

            AppUtils.showErrorToast(activity, "Please  enter freeze start date");


        } else {

            final String daysLimit = this.daysLimit;

            if (daysLimit == null || daysLimit.equals("") || daysLimit.equals("None")) {

                AppUtils.showErrorToast(activity, "freeze days limit not mentioned!");

            } else {

                final UserSubscriptionsActivity activity = this.activity;

                // Compares the activity's numeric fields, not the text typed here. For example,
                // freezeDays 10 with freezeDaysLimit 7 shows "only 7 days are available..." when
                // daysLimit is "7".
                if (activity.freezeDays > activity.freezeDaysLimit) {

                    AppUtils.showErrorToast(activity, "only " + daysLimit + " days are available for freezing this subscription");

                } else {

                    // Nothing is sent from this click. The Yes/No answer goes to a
                    // DialogActionListener given this listener, with its stored inputs and ids,
                    // and code 24.
                    AppUtils.showConfirmDialogWithCancel(activity, "Do you want to freeze this subscription?", "Alert", "Yes", "No",
                            new DialogActionListener(this, 24), true);

                }
            }
        }
    }
}
