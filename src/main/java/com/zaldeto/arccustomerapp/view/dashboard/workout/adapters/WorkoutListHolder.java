package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A row of WorkoutListAdapter: the exercise, what is set and logged for it, its menu.
 */
public class WorkoutListHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView detailsText;
    public final View menuAnchor;

    public WorkoutListHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.exerciseNameTxt);
        detailsText = itemView.findViewById(R.id.exerciseDetailsTxt);
        menuAnchor = itemView.findViewById(R.id.menuImg);
    }
}
