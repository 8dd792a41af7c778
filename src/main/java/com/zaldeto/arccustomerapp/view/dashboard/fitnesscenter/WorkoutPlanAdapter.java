package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The workout plans (WOPlansDO items) of PlansActivity (activity); a plan's tap picks its days
 * (ItemClickListener 2), or (ActionClickListener case 14) opens the club's info when the club made
 * it, else its trainer's profile. Its rows come with the plans screen's issue.
 */
public abstract class WorkoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PlansActivity activity;
    public Context context;
    public Context hostContext;
    public List plans;
}
