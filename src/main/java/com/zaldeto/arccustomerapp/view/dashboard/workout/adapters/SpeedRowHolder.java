/*
 * Holds a row's action icon, distance field and speed spinner; the constructor only passes the row
 * view to RecyclerView.ViewHolder, so each field stays null until assigned elsewhere.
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
public class SpeedRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText distanceInput;
    public Spinner speedSpinner;

    public SpeedRowHolder(View itemView) {
        super(itemView);
    }
}
