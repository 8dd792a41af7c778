/*
 * Groups one set row's action icon and its exercise name, reps and time inputs; the constructor
 * only passes the item view up.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class ExerciseRowHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public EditText exerciseNameInput;
    public EditText repsInput;
    public EditText timeInput;

    public ExerciseRowHolder(View itemView) {
        super(itemView);
    }
}
