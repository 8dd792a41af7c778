package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;

import java.util.List;

/**
 * All of the member's subscriptions, when there are more than the two cards show: a tap on one
 * does what a tap on its card does.
 */
public class SubscriptionListDialog extends DialogFragment {
    // Set by the subscriptions screen before it shows the dialog
    public static List subscriptionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored in a new process, which never set the list: the dialog is not shown again
        if (subscriptionList == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] rows = new String[subscriptionList.size()];
        for (int i = 0; i < rows.length; i++) {
            FCCustomerSubscriptionDO subscription = (FCCustomerSubscriptionDO) subscriptionList.get(i);
            rows[i] = subscription.getMembershipPlanName() + "\n" + subscription.getStartDate() + " to " + subscription.getEndDate();
        }
        return new AlertDialog.Builder(getActivity()).setTitle("My Subscriptions")
                .setItems(rows, (dialog, which) -> ((UserSubscriptionsActivity) getActivity()).onSubscriptionAction(0, which))
                .create();
    }
}
