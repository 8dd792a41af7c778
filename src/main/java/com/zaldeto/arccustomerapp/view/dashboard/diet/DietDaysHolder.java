package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One day of the week's diet plan: its name and date, its calories, the divider and the extra line
 * the day list leaves hidden.
 */
public final class DietDaysHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView dayNameText;
    public final TextView caloriesText;
    public final View dividerView;
    public final TextView extraText;
    public final DietDaysActivity activity;

    public DietDaysHolder(DietDayAdapter adapter, View view) {
        super(view);
        activity = (DietDaysActivity) adapter.context;
        itemLayout = view.findViewById(R.id.itemLayout);
        dayNameText = view.findViewById(R.id.txtDayName);
        caloriesText = view.findViewById(R.id.txtCalories);
        dividerView = view.findViewById(R.id.divider);
        extraText = view.findViewById(R.id.txtExtra);
    }
}
