/*
 * Turns the keyboard's Done action into a click on the row's action icon, so saving from the
 * keyboard runs the same handler as tapping the icon.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The reps field of a WorkoutSetAdapter row: Done saves the row, as its save icon does.
 */
public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final int position;
    public final WeightLogAdapter holder;
    public final WorkoutSetAdapter adapter;

    public InputEditorActionListener(int position, WeightLogAdapter holder, WorkoutSetAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false and is left to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE)
            return false;
        holder.actionIcon.performClick();
        // Returning true marks Done as consumed, so the framework's own Done handling does not
        // also run.
        return true;
    }
}
