package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A measurement's images. Its rows belong to a later screen's issue; it shows none yet.
 */
public class MeasurementImageAdapter extends RecyclerView.Adapter {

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

    // What this does belongs to the screen's own issue.
    public void openImage(int arg0) {
    }
}
