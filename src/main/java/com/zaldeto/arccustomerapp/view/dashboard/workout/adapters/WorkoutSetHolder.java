package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.widget.EditText;

/**
 * A set row whose reps and weight a personalized workout's exercise hands on to its log.
 */
public interface WorkoutSetHolder {
    EditText getRepsText();

    EditText getWeightText();
}
