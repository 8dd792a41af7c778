/*
 * Holds the views of one diet-day row, looked up once when the holder is built, so binding code
 * can set the date text, the plan PDF label and the colour strip without repeating findViewById on
 * each bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class DietDayViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateText;
    public final TextView planPdfText;
    public final View colorView;

    public DietDayViewHolder( View view) {
        super(view);
        CardView cardView = view.findViewById(R.id.container);
        colorView = view.findViewById(com.ydl.gsfitness.R.id.colorView);
        LinearLayout subLayout = view.findViewById(com.ydl.gsfitness.R.id.subContainer);
        dateText = view.findViewById(com.ydl.gsfitness.R.id.lblDate);
        planPdfText = view.findViewById(com.ydl.gsfitness.R.id.lblPlanPdf);

    }
}
