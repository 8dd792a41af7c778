/*
 * Looks up a row's container layout and its days and date labels once, when the holder is built,
 * so binding code can reuse the references. The container ID comes from com.karumi.dexter.R and
 * the label IDs from the app's own R class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class DietPlanViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView lblDays;
    public final TextView lblDate;

    public DietPlanViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        lblDays = itemView.findViewById(com.ydl.gsfitness.R.id.lblDays);
        lblDate = itemView.findViewById(com.ydl.gsfitness.R.id.lblDate);
    }
}
