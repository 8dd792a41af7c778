package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

/**
 * One choice of the calorie goal sheet (a goal or a weekly speed).
 */
public final class GoalSpeedViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView titleText;

    public GoalSpeedViewHolder(DiaryMultiAdapter adapter, View view) {
        super(view);
        rowView = view;
        titleText = view.findViewById(R.id.txtTitle);
    }
}
