/*
 * Routes clicks on the trainers list screen to one of four actions chosen by the actionId fixed at
 * construction: close the screen, open the filter or sort context menu, or refresh the list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;

public final class TrainersListClickListener implements View.OnClickListener {
    public final int actionId;
    public final TrainersListActivity activity;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TrainersListActivity activity = this.activity;
        // Ids other than 0, 1 and 2 all open the sort menu. The activity's fields are read at
        // click time, not when the listener is created.
        switch (actionId) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.openContextMenu(activity.filterMenuButton);
                return;
            case 2:
                int screenCode = TrainersListActivity.screenCode;
                activity.refreshList();
                return;
            default:
                activity.openContextMenu(activity.sortMenuButton);
                return;
        }
    }

    public TrainersListClickListener(TrainersListActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
