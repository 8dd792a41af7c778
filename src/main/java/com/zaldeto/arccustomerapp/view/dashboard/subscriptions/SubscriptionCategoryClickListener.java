/*
 * Closes the categories screen for action 0. For any other action it marks the screen as loading,
 * shows a cancellable progress dialog and asks the repository for the membership categories again,
 * using the screen's trainer and category ids.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

/**
 * The categories screen's back button (0) and its retry after a failed load (any other).
 */
public final class SubscriptionCategoryClickListener implements View.OnClickListener {
    public final SubscriptionCategoryActivity activity;
    public final int action;

    public SubscriptionCategoryClickListener(SubscriptionCategoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only zero is the back button, so any other action number falls through to the reload.
        if (action == 0) {
            activity.finish();
            return;
        }
        activity.isLoading = true;
        AppUtils.showProgressWithCancel(activity, true);
        new FitnessCenterRepository(activity).getFCMembershipCategories(activity.trainerId, activity.categoryId);
    }
}
