package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The workout plans (WOPlansDO items) of PlansActivity (activity); a plan's tap picks its days
 * (ItemClickListener 2). Its rows come with the plans screen's issue.
 */
public abstract class WorkoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PlansActivity activity;
    public List plans;
}
