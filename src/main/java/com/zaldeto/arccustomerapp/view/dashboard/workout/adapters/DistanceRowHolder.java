/*
 * Groups one set row's distance and pace inputs; the constructor only passes the item view up.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class DistanceRowHolder extends RecyclerView.ViewHolder {
    public EditText distanceInput;
    public EditText paceInput;

    public DistanceRowHolder(View itemView) {
        super(itemView);
    }
}
