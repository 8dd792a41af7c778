package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A workout row.
 */
public class WorkoutListHolder extends RecyclerView.ViewHolder {
    public View menuAnchor;

    public WorkoutListHolder(View itemView) {
        super(itemView);
    }
}
