/*
 * Groups one set row's action icon, reps and weight inputs, and exposes the reps and weight fields
 * through WorkoutSetHolder for code written against that interface.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class RepsRowHolder extends RecyclerView.ViewHolder implements WorkoutSetHolder {
    public ImageView actionIcon;
    public EditText repsInput;
    public EditText weightInput;

    public RepsRowHolder(View itemView) {
        super(itemView);
    }

    @Override
    public EditText getRepsText() {
        return repsInput;
    }

    @Override
    public EditText getWeightText() {
        return weightInput;
    }
}
