/*
 * Holds the views of one list row that shows distance, time, second time and set values, each
 * paired with its header label. The constructor looks up every view once in the given row view and
 * keeps it in a public final field for the adapter to fill.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class CardioDistanceSetViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceHeader;
    public final TextView distanceValue;
    public final TextView timeHeader;
    public final TextView timeValue;
    public final TextView secTimeHeader;
    public final TextView secTimeValue;
    public final TextView setHeader;
    public final TextView setValue;

    /**
     * findViewById gives null for any id the row layout lacks, so the layout passed in must
     * contain all of these ids or the matching field stays null.
     */
    public CardioDistanceSetViewHolder(@NonNull View itemView) {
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
