/*
 * Holds the views of one list row with set number, weight and reps values and their header labels;
 * each view is found once in the constructor and kept in a public final field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class WeightRepsViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView setNoHeader;
    public final TextView setNoValue;
    public final TextView weightHeader;
    public final TextView weightValue;
    public final TextView repsHeader;
    public final TextView repsValue;

    public WeightRepsViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        // The header layout uses the weightRepsHeader id, so this holder needs a row layout that
        // defines it; any missing id leaves its field null.
        headerLayout = itemView.findViewById(R.id.weightRepsHeader);
        setNoHeader = itemView.findViewById(R.id.setNoHeaderL);
        weightHeader = itemView.findViewById(R.id.weightHeaderL);
        repsHeader = itemView.findViewById(R.id.repsHeaderL);
        setNoValue = itemView.findViewById(R.id.setNoL);
        weightValue = itemView.findViewById(R.id.weightL);
        repsValue = itemView.findViewById(R.id.repsL);
    }
}
