package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Logged weights. Its rows belong to a later screen's issue; it shows none yet.
 */
public class WeightLogAdapter extends RecyclerView.Adapter {
    public EditText repsInput;
    public EditText weightInput;
    public Spinner weightUnitSpinner;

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
