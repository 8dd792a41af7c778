package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The sets of an exercise being logged. Its rows belong to a later screen's issue; it shows none yet.
 */
public class SetLogAdapter extends RecyclerView.Adapter {
    public SetLogCallback callback;
    public Context context;
    public TextView distanceUnitValue;
    public String extraUnitName;
    public TextView extraUnitValue;
    public List setLogs;
    public List speedNames;
    public List timeUnitNames;
    public TextView timeUnitValue;
    public List weightUnitNames;
    public TextView weightUnitValue;
    // The speed and weight unit lists, under the names the spinner listener reads
    public List speedValues;
    public List poundageUnitNames;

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

    /**
     * A row was edited: its icon turns to the save icon until the set (recordId, empty when new)
     * is saved again.
     */
    public final void syncRecordId(ImageView actionIcon, String recordId) {
        actionIcon.setImageResource(R.drawable.new_add_set_icon);
    }

    /**
     * Saves a set the member logged (the values of the row, in the order its kind of row passes
     * them); the log-workout screen's issue sends it.
     */
    public interface SetLogCallback {
        void saveSetLog(Context context, Object... values);
    }
}
