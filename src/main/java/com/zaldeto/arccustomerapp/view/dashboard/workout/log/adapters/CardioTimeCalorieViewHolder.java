/*
 * Holds the views of one list row that shows time, distance and calorie values with their header
 * labels; each view is looked up once in the constructor and kept in a public final field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class CardioTimeCalorieViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView timeHeader;
    public final TextView timeValue;
    public final TextView distanceHeader;
    public final TextView distanceValue;
    public final TextView calorieHeader;
    public final TextView calorieValue;

    public CardioTimeCalorieViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        // The header layout uses the timeDistanceHeader id, not the exerciseHeader id of the
        // set-style holders, so the row layout must define that id or this field is null.
        headerLayout = itemView.findViewById(R.id.timeDistanceHeader);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        distanceHeader = itemView.findViewById(R.id.distanceHeaderL);
        calorieHeader = itemView.findViewById(R.id.calorieHeaderL);
        timeValue = itemView.findViewById(R.id.timeL);
        distanceValue = itemView.findViewById(R.id.distanceL);
        calorieValue = itemView.findViewById(R.id.calorieL);
    }
}
