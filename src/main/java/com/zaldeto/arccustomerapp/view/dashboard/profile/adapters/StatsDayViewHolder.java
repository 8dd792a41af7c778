package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.ydl.gsfitness.R;

/**
 * One weekday row of the check-in stats: the day's name and whether the member checked in that
 * day.
 */
public final class StatsDayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayText;

    public final ImageView statusImage;

    public StatsDayViewHolder(FitnessCenterAdapter adapter, View view) {
        super(view);
        this.dayText = (TextView) view.findViewById(R.id.dayTxt);
        this.statusImage = (ImageView) view.findViewById(R.id.statusImg);
    }
}
