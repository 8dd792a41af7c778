/*
 * Holds a row's action icon, reps field and time field; the constructor only passes the row view
 * to RecyclerView.ViewHolder, so each stays null until assigned elsewhere.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class TimeRepsRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText repsInput;
    public EditText timeInput;

    public TimeRepsRowHolder(View itemView) {
        super(itemView);
    }
}
