/*
 * Handles clicks on the change-password screen, with one instance per button and an action code
 * that picks the branch: 0 closes the activity, 1 checks the two password fields and submits the
 * change, and any other value opens ContactActivity. The submit branch reads the activity's two
 * fields and sets error text on the new-password field when a check fails. Otherwise it sends the
 * request asynchronously and leaves a progress dialog showing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.DispatchingHandler;

public final class ChangePasswordListener implements View.OnClickListener {

    /**
     * Fixed at construction and only read by onClick to choose a branch.
     */
    public final int action;

    public final ChangePasswordActivity activity;

    public ChangePasswordListener(ChangePasswordActivity resetPassVerifyOtpActivity, int action) {

        this.action = action;
        this.activity = resetPassVerifyOtpActivity;

    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The length message appears only when both trimmed fields are under four
                // characters; for example new "ab" with confirm "abcdef" skips it and falls to the
                // match check, which then fails.
                if(DashboardUtils.getTrimmedLength(activity.newPasswordField) < 4 && DashboardUtils.getTrimmedLength(activity.confirmPasswordField) < 4)
                    activity.newPasswordField.setError("Enter minimum four characters");
                else if(androidx.activity.b.i(activity.newPasswordField).equals(activity.confirmPasswordField.getText().toString().trim())){
                    // Earlier error text is cleared once both fields agree, so stale messages do
                    // not stay while the request runs.
                    activity.newPasswordField.setError(null);
                    activity.confirmPasswordField.setError(null);

                    // The instance is not stored; the request below goes through the static
                    // AuthenticationManager.authApi field.
                    new AuthenticationManager(activity);

                    String newPassword = androidx.activity.b.i(activity.newPasswordField);
                    String uId = androidx.activity.b.n("USER_ID", "0");

                    // Both fields already match, so the same trimmed value is sent as both
                    // password arguments; DispatchingHandler with code 4 receives the result.
                    AuthenticationManager.authApi.changePassword(AppConstants.apiKey, "application/x-www-form-urlencoded", uId, newPassword.trim(), newPassword.trim())
                            .enqueue(new DispatchingHandler(4));
                    // enqueue returns at once, so the progress dialog covers the wait for the
                    // response.
                    AppUtils.showProgress(activity);

                }else
                    activity.newPasswordField.setError("Password mismatched. Enter same password in both inputs");
                break;
            default:
                activity.startActivity(new Intent(activity, ContactActivity.class));
                break;
        }

    }
}
