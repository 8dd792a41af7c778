package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A workout's exercises. Its rows belong to a later screen's issue; it shows none yet.
 */
public class WorkoutAdapter extends RecyclerView.Adapter {
    public final android.content.Context context;
    public final java.util.List items;
    public final int type;

    public WorkoutAdapter(android.content.Context context, java.util.List items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
