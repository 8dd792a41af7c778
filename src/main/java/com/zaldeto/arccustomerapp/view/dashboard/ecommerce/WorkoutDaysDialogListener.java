package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.AlertDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * The day picker's buttons. 0 (Done): the days ticked are saved with the member's profile, whose answer goes on to
 * the address step (paymentMode); none ticked is refused. 1 (Cancel) closes the picker.
 */
public final class WorkoutDaysDialogListener implements View.OnClickListener {
    public final EcommerceSubscribeProductActivity activity;
    public final AlertDialog dialog;
    public final int action;

    public WorkoutDaysDialogListener(EcommerceSubscribeProductActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            if (activity.selectedDays.isEmpty()) {
                AppUtils.showErrorToast(activity, "Please select days");
                return;
            }
            activity.paymentMode = true;
            AppUtils.showProgress(activity);
            activity.loadClientProfile();
        }
        dialog.dismiss();
    }
}
