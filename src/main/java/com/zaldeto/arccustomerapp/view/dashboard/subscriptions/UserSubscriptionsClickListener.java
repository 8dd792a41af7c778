/*
 * Routes clicks on the user's subscriptions screen by action code. Codes 0, 6 and 7 close the
 * shared current dialog and then notify the activity, 1 does nothing, 2 finishes the screen, 3
 * shows the full list and 5 opens the trainers list. Code 4 starts a browse-plans flow whose
 * target depends on a string resource, the package name and AppApplication flags. Any other code
 * dismisses the dialog, shows progress and requests the plan of the subscription at
 * activity.selectedPosition through a new FitnessCenterRepository.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

public final class UserSubscriptionsClickListener implements View.OnClickListener {
    public final int action;
    public final UserSubscriptionsActivity activity;

    public UserSubscriptionsClickListener(UserSubscriptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UserSubscriptionsActivity activity = this.activity;
        switch (action) {
            case 0:

                // currentDialog is a shared static and must be non-null here. Dismissing it before
                // onDialogDismissed means the activity's follow-up runs with the dialog already
                // gone.
                AppUtils.currentDialog.dismiss();
                activity.onDialogDismissed();

                break;

            case 1:


                break;

            case 2:

                activity.finish();

                break;

            case 3:

                // The full list is only offered when there are more than two subscriptions
                if (activity.subscriptions != null && activity.subscriptions.size() > 2) {
                    // The list reaches the dialog through a static field of
                    // SubscriptionListDialog, so it must be set before show().
                    SubscriptionListDialog.subscriptionList = activity.subscriptions;
                    new SubscriptionListDialog().show(activity.getSupportFragmentManager(), "");
                }
                break;

            case 4:

                // When this resource is "1", it overrides every package check and opens the custom
                // screen.
                if (activity.getString(R.string.GoToCustomScreenForBrowsePlan).equals("1")) {

                    Intent intent = new Intent(activity, CustomScreenActivity.class);
                    intent.putExtra("screenType", "Custom Screen");
                    activity.startActivity(intent);
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.gymzilla") || AppApplication.packageName.equalsIgnoreCase("com.ydl.profitnessgym") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.customeruniversal")) {

                    // For these three package names the memberships list opens with no trainer or
                    // category filter.
                    Intent intent = new Intent(activity, FCMembershipsActivity.class);
                    intent.putExtra("trainerId", "");
                    intent.putExtra("categoryId", "");
                    intent.putExtra("from", "Settings");
                    activity.startActivity(intent);
                } else {

                    // When neither flag is set, the user goes to the plain category list. The
                    // other branches pass the trainer id from AppApplication.otTrainerId.
                    if (!AppApplication.isBleedFitApp && !AppApplication.isOnlineTrainingApp) {

                        activity.startActivity(new Intent(activity, SubscriptionCategoryActivity.class));

                    } else {
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.eatwithoutguilt")) {

                            Intent intent = new Intent(activity, SubscriptionCategoryActivity.class);
                            intent.putExtra("categoryId", "");
                            intent.putExtra("trainerId", AppApplication.otTrainerId);
                            activity.startActivity(intent);

                        } else {

                            // Without this flag an alert is shown instead of the memberships list.
                            if (AppApplication.isPlansAvailable) {

                                Intent intent = new Intent(activity, FCMembershipsActivity.class);
                                intent.putExtra("trainerId", AppApplication.otTrainerId);
                                intent.putExtra("categoryId", "");
                                intent.putExtra("from", "Settings");
                                activity.startActivity(intent);

                            } else {

                                AppUtils.showAlert(activity, "No plans available yet. Please contact your admin/management/trainer for more details.", "Alert");

                            }
                        }
                    }
                }
                break;

            case 5:

                Intent intent = new Intent(activity, TrainersListActivity.class);
                intent.putExtra("goToMembership", "1");
                activity.startActivity(intent);

                break;

            case 6:

                AppUtils.currentDialog.dismiss();
                activity.onDialogDismissed();

                break;

            case 7:

                AppUtils.currentDialog.dismiss();
                activity.onDialogDismissed();

                break;

            default:

                AppUtils.currentDialog.dismiss();
                // The value is saved before showProgress and the repository constructor and
                // restored after them, so the request uses the position from before these calls.
                Integer position = activity.selectedPosition;
                AppUtils.showProgress(activity);
                FitnessCenterRepository fcRepo = new FitnessCenterRepository(activity);
                activity.selectedPosition = position;
                // Only the selected subscription's plan id and a current-time string are filled.
                // Every other argument is an empty string.
                fcRepo.addSubscription(((FCCustomerSubscriptionDO) activity.subscriptions.get(position)).getMembershipPlanId(), "",
                        "", "", "", "", AppUtils.getCurrentTimeMillisString(), "", "",
                        "", "", "", "", "");

        }
    }
}
