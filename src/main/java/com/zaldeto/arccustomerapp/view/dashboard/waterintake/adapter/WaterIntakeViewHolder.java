package com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;

/**
 * A reminder interval row (posture_reminder_timing_list_raw): its duration and the tick that marks
 * it picked. Which interval is picked belongs to the reminder screens' issue, so refresh() shows
 * nothing yet.
 */
public class WaterIntakeViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public TextView durationLabel;
    public ImageView pickedIcon;

    public WaterIntakeViewHolder(MixedListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        durationLabel = itemView.findViewById(R.id.lblDuration);
        pickedIcon = itemView.findViewById(R.id.logPeriod);
    }

    public void refresh() {
    }
}
