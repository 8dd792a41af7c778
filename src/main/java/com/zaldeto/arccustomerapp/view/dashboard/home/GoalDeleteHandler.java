/*
 * Turns a delete request on a goal row into a goal update: given the row position, it sets the
 * activity's action to "delete" and its request type to 1, copies that goal's record id, and calls
 * updateGoal with these values and the activity's current goalValue.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;

public final class GoalDeleteHandler extends kotlinx.coroutines.z {
    public final GoalListsActivity activity;

    public GoalDeleteHandler(GoalListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void S0(int position) {
        GoalListsActivity goalActivity = this.activity;
        goalActivity.action = "delete";
        goalActivity.requestType = 1;
        // The position must index goalList, otherwise get throws; the record id is read before
        // updateGoal so the call sees the new fields.
        goalActivity.recordId = ((CustomerGoalListDO.CustomerGoalList) goalActivity.goalList.get(position)).getRecoredId();
        GoalListsActivity target = this.activity;
        target.updateGoal(target.requestType, target.action, target.goalValue, target.recordId);
    }
}
