/*
 * Handles clicks on the home screen's dialogs, with one class serving several dialogs that are
 * told apart by the action code given at construction. Each click reads and writes fields of the
 * owning HomeFragment. Action 0 opens notifications and action 1 confirms a fitness checkout.
 * Action 2 and every other code set four fragment flags and then call
 * HomeFragment.sendServiceAlert with a field chosen by the pressed button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final HomeFragment homeFragment;

    public HomeDialogClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment herbsFragment = this.homeFragment;
        // The button index i is -1 for DialogInterface.BUTTON_POSITIVE. Action 0 ignores it and
        // acts on any button.
        switch (this.action) {
            case 0: {
                herbsFragment.intent = new Intent(herbsFragment.getActivity(), NotificationsActivity.class);
                try {
                    // The badge count is passed as newCount only while the badge is shown. A
                    // non-numeric badge text throws in parseInt and is caught, and the activity
                    // still starts without the extra.
                    if (herbsFragment.notificationCount.getVisibility() == View.VISIBLE) {
                        herbsFragment.intent.putExtra("newCount", Integer.parseInt(herbsFragment.notificationCount.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                }
                herbsFragment.startActivity(herbsFragment.intent);
                return;
            }
            case 1: {
                // Only the positive button checks out, stamped with the current time and the
                // fragment's challengeId and fitnessLabel. Any other button just closes the
                // dialog.
                if (i == -1) {
                    new FitnessCenterRepository(herbsFragment.getActivity(), HomeDialogClickListener.class.getName()).checkout(AppUtils.getCurrentTimeMillisString(), herbsFragment.challengeId, herbsFragment.fitnessLabel);
                    AppUtils.showProgress(herbsFragment.getActivity());
                    return;
                }
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // Both branches set isRunning and clear isLoaded and isVisible. They differ in
                // isLoading, which is true only on positive, and in which field, initialPage or
                // heightDp, is handed to sendServiceAlert.
                if (i == -1) {
                    herbsFragment.isLoaded = false;
                    herbsFragment.isVisible = false;
                    herbsFragment.isLoading = true;
                    herbsFragment.isRunning = true;
                    HomeFragment.sendServiceAlert(herbsFragment, herbsFragment.initialPage);
                    dialogInterface.dismiss();
                    return;
                }
                herbsFragment.isLoaded = false;
                herbsFragment.isVisible = false;
                herbsFragment.isLoading = false;
                herbsFragment.isRunning = true;
                HomeFragment.sendServiceAlert(herbsFragment, herbsFragment.heightDp);
                dialogInterface.dismiss();
                return;
            }
            // Reached for any action code other than 0, 1 and 2. Positive sets isLoaded and sends
            // requestCodeActivity; any other button sets isVisible and sends batchRequestCode.
            default: {
                if (i == -1) {
                    herbsFragment.isLoaded = true;
                    herbsFragment.isVisible = false;
                    herbsFragment.isLoading = false;
                    herbsFragment.isRunning = true;
                    HomeFragment.sendServiceAlert(herbsFragment, herbsFragment.requestCodeActivity);
                    dialogInterface.dismiss();
                    return;
                }
                herbsFragment.isLoaded = false;
                herbsFragment.isVisible = true;
                herbsFragment.isLoading = false;
                herbsFragment.isRunning = true;
                HomeFragment.sendServiceAlert(herbsFragment, herbsFragment.batchRequestCode);
                dialogInterface.dismiss();
            }
        }
    }
}
