/*
 * Shows customer goals in a RecyclerView: each row is inflated from goal_list_item into a
 * GoalViewHolder, then filled with the goal name and a "Logged On" line built from the record
 * date. The list passed in is kept by reference, so the row count follows that list, and every
 * element must be a CustomerGoalListDO.CustomerGoalList.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public final class GoalListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList goals;

    public GoalListAdapter(Context context, ArrayList goals) {
        this.context = context;
        this.goals = goals;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.goal_list_item, parent, false);
        return new GoalViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
        // Rows whose goal name is empty set neither label.
        if (!((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getGoalName().equalsIgnoreCase("")) {
            goalViewHolder.goalLabel.setText(((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getGoalName());
            // The date is appended exactly as getRecordDate returns it, with no formatting.
            String logDate = "Logged On " + ((CustomerGoalListDO.CustomerGoalList) goals.get(position)).getRecordDate();
            goalViewHolder.logDateLabel.setText(logDate);
        }
    }

    @Override
    public final int getItemCount() {
        return goals.size();
    }
}
