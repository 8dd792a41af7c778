/*
 * Handles the back and reload buttons of the notifications screen. Code 0 closes the activity, and
 * any other code reloads notifications for the page number the activity currently holds.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;

public final class NotificationsClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationsActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // Reloads the activity's current page rather than advancing it.
                activity.loadNotifications(activity.page);
                return;
        }
    }

    public NotificationsClickListener(NotificationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
