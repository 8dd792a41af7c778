/*
 * Groups one set row's time, second time and set inputs; the constructor only hands the item view
 * to RecyclerView.ViewHolder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class DistanceTimeRowHolder extends RecyclerView.ViewHolder {
    public EditText secondaryTimeInput;
    public EditText setInput;
    public EditText timeInput;

    public DistanceTimeRowHolder(View itemView) {
        super(itemView);
    }
}
