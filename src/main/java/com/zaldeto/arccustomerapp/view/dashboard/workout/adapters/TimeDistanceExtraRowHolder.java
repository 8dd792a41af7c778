/*
 * Holds a row's distance, extra and time fields; the constructor only passes the row view to
 * RecyclerView.ViewHolder, so each field stays null until assigned elsewhere.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class TimeDistanceExtraRowHolder extends RecyclerView.ViewHolder {
    public EditText distanceInput;
    public EditText extraInput;
    public EditText timeInput;

    public TimeDistanceExtraRowHolder(View itemView) {
        super(itemView);
    }
}
