/*
 * Groups one set row's exercise name, reps, time and weight inputs; the constructor assigns none
 * of them, so they start null.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class ExerciseRepsTimeRowHolder extends RecyclerView.ViewHolder {
    public EditText exerciseNameInput;
    public EditText repsInput;
    public EditText timeInput;
    public EditText weightInput;

    public ExerciseRepsTimeRowHolder(View itemView) {
        super(itemView);
    }
}
