/*
 * Watches a field of a set row and, after every change, sets the row's action icon to the save
 * drawable, marking the row as edited.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.ydl.gsfitness.R;

/**
 * The weight (kind 0) and reps (kind 1) fields of a WorkoutSetAdapter row: an edit shows the row's
 * save icon.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final WeightLogAdapter holder;
    public final WorkoutSetAdapter adapter;

    public InputTextWatcher(int kind, WeightLogAdapter holder, WorkoutSetAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs for each change, setText calls included, so filling a row in code while
        // binding it also switches the icon.
        holder.actionIcon.setImageResource(R.drawable.new_add_set_icon);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
