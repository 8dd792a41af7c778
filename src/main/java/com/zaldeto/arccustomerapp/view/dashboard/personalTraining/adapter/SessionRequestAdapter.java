package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A member's personal training session requests; a request's cancel asks first (ItemClickListener 3).
 * Its rows come with the personal training issue.
 */
public abstract class SessionRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
}
