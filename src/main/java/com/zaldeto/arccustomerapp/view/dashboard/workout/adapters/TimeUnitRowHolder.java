/*
 * Holds a row's action icon, time field and time unit spinner; the constructor only passes the row
 * view to RecyclerView.ViewHolder, so each of the three fields stays null until assigned
 * elsewhere.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class TimeUnitRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText timeInput;
    public Spinner timeUnitSpinner;

    public TimeUnitRowHolder(View itemView) {
        super(itemView);
    }
}
