package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A weight set row of WorkoutSetAdapter: the weight with its unit, the reps, the save icon and
 * the delete button. The weight field and the unit spinner stand under two names each, the ones
 * the adapter and the save listener read.
 */
public class WeightLogAdapter extends RecyclerView.ViewHolder {
    public final EditText repsInput;
    public final EditText weightInput;
    public final TextView poundageInput;
    public final Spinner weightUnitSpinner;
    public final Spinner unitSpinner;
    public final ImageView actionIcon;
    public final View deleteButton;

    public WeightLogAdapter(View itemView) {
        super(itemView);
        repsInput = itemView.findViewById(R.id.etReps);
        weightInput = itemView.findViewById(R.id.etWeight);
        poundageInput = weightInput;
        weightUnitSpinner = itemView.findViewById(R.id.spinnerWeight);
        unitSpinner = weightUnitSpinner;
        actionIcon = itemView.findViewById(R.id.actionIcon);
        deleteButton = itemView.findViewById(R.id.deleteBtn);
    }
}
