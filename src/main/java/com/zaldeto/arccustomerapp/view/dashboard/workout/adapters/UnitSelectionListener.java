package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.AdapterView;

import com.ydl.gsfitness.R;

/**
 * The weight unit spinner of a WorkoutSetAdapter row: a unit picked by the member (not the one
 * the row was bound with) shows the row's save icon.
 */
public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int position;
    public final WeightLogAdapter holder;
    public final WorkoutSetAdapter adapter;
    private int boundSelection = -1;

    public UnitSelectionListener(int position, WeightLogAdapter holder, WorkoutSetAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int selection, long id) {
        if (boundSelection >= 0 && selection != boundSelection)
            holder.actionIcon.setImageResource(R.drawable.new_add_set_icon);
        boundSelection = selection;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
