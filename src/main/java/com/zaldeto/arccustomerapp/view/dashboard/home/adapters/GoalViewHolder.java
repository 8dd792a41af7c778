/*
 * Holds the goal name and log date labels of one goal row, and at creation gives the name label
 * the bold font through the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
    public final TextView goalLabel;
    public final TextView logDateLabel;

    public GoalViewHolder(GoalListAdapter adapter, View view) {
        super(view);
        this.goalLabel = view.findViewById(R.id.goalL);
        this.logDateLabel = view.findViewById(R.id.logDateL);
        AppUtils.applyBoldFont(adapter.context, this.goalLabel);
    }
}
