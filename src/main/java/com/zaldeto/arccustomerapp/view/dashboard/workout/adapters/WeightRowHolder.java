/*
 * Holds a row's action icon, reps field, weight field and weight unit spinner; the constructor
 * only passes the row view to RecyclerView.ViewHolder, so each of the four fields stays null until
 * assigned elsewhere.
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
public class WeightRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText repsInput;
    public EditText weightInput;
    public Spinner weightUnitSpinner;

    public WeightRowHolder(View itemView) {
        super(itemView);
    }
}
