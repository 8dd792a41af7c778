/*
 * Holds the views of one list row with name, reps and time values and their header labels; each
 * view is found once in the constructor and kept in a public final field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class ExerciseDetailViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView nameHeader;
    public final TextView repsHeader;
    public final TextView timeHeader;
    public final TextView nameValue;
    public final TextView repsValue;
    public final TextView timeValue;

    /**
     * Uses the same ids as NameRepsTimeViewHolder, so the two can bind the same row layout; an id
     * missing from that layout leaves its field null.
     */
    public ExerciseDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        nameHeader = itemView.findViewById(R.id.nameHeaderL);
        repsHeader = itemView.findViewById(R.id.repsHeaderL);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        nameValue = itemView.findViewById(R.id.nameL);
        repsValue = itemView.findViewById(R.id.repsL);
        timeValue = itemView.findViewById(R.id.timeL);
    }
}
