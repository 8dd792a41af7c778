package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A body part row of the body-part picker.
 */
public class BodyPartSelectorHolder extends RecyclerView.ViewHolder {
    public android.widget.ImageView iconView;

    public BodyPartSelectorHolder(View itemView) {
        super(itemView);
    }
}
