/*
 * Holds a set row's distance, set and time fields; the constructor only passes the row view up, so
 * each field stays null until assigned elsewhere.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class SpeedDistanceRowHolder extends RecyclerView.ViewHolder {
    public EditText distanceInput;
    public EditText setInput;
    public EditText timeInput;

    public SpeedDistanceRowHolder(View itemView) {
        super(itemView);
    }
}
