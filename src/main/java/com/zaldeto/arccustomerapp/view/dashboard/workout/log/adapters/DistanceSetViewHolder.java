/*
 * Holds the views of one list row with distance, time, second time and set values and their header
 * labels; each view is found once in the constructor and kept in a public final field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class DistanceSetViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceHeader;
    public final TextView timeHeader;
    public final TextView secTimeHeader;
    public final TextView setHeader;
    public final TextView distanceValue;
    public final TextView timeValue;
    public final TextView secTimeValue;
    public final TextView setValue;

    /**
     * Looks up exactly the ids CardioDistanceSetViewHolder uses, so a row layout that fits one
     * holder fits the other; any id missing from the layout leaves its field null.
     */
    public DistanceSetViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceHeader = itemView.findViewById(R.id.distanceHeaderL);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        secTimeHeader = itemView.findViewById(R.id.secTimeHeaderL);
        setHeader = itemView.findViewById(R.id.setHeaderL);
        distanceValue = itemView.findViewById(R.id.distanceL);
        timeValue = itemView.findViewById(R.id.timeL);
        secTimeValue = itemView.findViewById(R.id.secTimeL);
        setValue = itemView.findViewById(R.id.setL);
    }
}
