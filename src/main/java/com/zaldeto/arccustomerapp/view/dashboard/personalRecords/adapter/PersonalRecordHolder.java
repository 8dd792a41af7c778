package com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

/**
 * One personal record of DashboardMultiTypeAdapter's type 9 (personal_report_list_raw): the exercise, its
 * body part, the best weight and reps, the date and a message.
 */
public final class PersonalRecordHolder extends RecyclerView.ViewHolder {
    public final TextView rmText, kgText, bodyPartText, exerciseText, dateText, messageText;
    public final View messageView;

    public PersonalRecordHolder(DashboardMultiTypeAdapter adapter, View view) {
        super(view);
        rmText = view.findViewById(R.id.txtRm);
        kgText = view.findViewById(R.id.txtKg);
        bodyPartText = view.findViewById(R.id.txtBodyPart);
        exerciseText = view.findViewById(R.id.txtExerciseName);
        dateText = view.findViewById(R.id.txtDate);
        messageView = view.findViewById(R.id.messageView);
        messageText = view.findViewById(R.id.txtMessage);
    }
}
