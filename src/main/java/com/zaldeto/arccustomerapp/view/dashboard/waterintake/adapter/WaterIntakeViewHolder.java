/*
 * Binds one reminder-interval row. The constructor looks up the label, tick and container views
 * once. refresh then shows or hides the tick and wires the row's click. refresh reads
 * getAdapterPosition, so it only gives a meaningful result once the holder is bound to a position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;

/**
 * A water reminder interval row (posture_reminder_timing_list_raw): its duration and the tick that
 * marks the picked one, the row at the adapter's screenWidth (ReminderSettingActivity's water list).
 */
public class WaterIntakeViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter is shared by every row, and its screenWidth holds the position whose tick shows.
     */
    public final MixedListAdapter adapter;
    public TextView durationLabel;
    public ImageView pickedIcon;
    public LinearLayout itemLayout;

    public WaterIntakeViewHolder(MixedListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        durationLabel = itemView.findViewById(R.id.lblDuration);
        pickedIcon = itemView.findViewById(R.id.logPeriod);
        itemLayout = itemView.findViewById(R.id.container);
    }

    public void refresh() {
        // Only the row whose adapter position equals adapter.screenWidth shows the tick, and every
        // other row hides it. For example, with screenWidth 2, row 2 shows the tick and rows 0, 1
        // and 3 hide it.
        if (adapter.screenWidth == getAdapterPosition())
            AppUtils.showViews(pickedIcon);
        else
            AppUtils.hideViews(pickedIcon);
        // The listener is set again on each refresh, and case 4 of ClickDispatcher receives this
        // holder.
        itemView.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
