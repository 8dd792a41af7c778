/*
 * Groups one set row's action icon, two distance inputs and set input; the constructor assigns
 * none of them, so they start null.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class DistanceTimePaceRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText distanceInput;
    public EditText secondaryDistanceInput;
    public EditText setInput;

    public DistanceTimePaceRowHolder(View itemView) {
        super(itemView);
    }
}
