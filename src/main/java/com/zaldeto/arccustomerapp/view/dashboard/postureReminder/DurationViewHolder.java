/*
 * Holds one row of a duration list. The constructor finds the duration label and a marker icon and
 * gives the label the regular font through the adapter's context. bind shows the icon only on the
 * row whose adapter position equals adapter.parentWidth, so at most one row is marked, and it
 * re-attaches the row's click listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.karumi.dexter.R;

public final class DurationViewHolder extends RecyclerView.ViewHolder {


    public final DashboardAdapter adapter;
    public final TextView durationText;
    public final ImageView logPeriodIcon;

    public DurationViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        LinearLayout layout = itemView.findViewById(R.id.container);
        durationText = itemView.findViewById(com.ydl.gsfitness.R.id.lblDuration);
        logPeriodIcon = itemView.findViewById(com.ydl.gsfitness.R.id.logPeriod);

        AppUtils.applyRegularFont(adapter.context, durationText);

    }

    public final void bind() {
        // -1 means no row is marked, so every row hides its icon without comparing positions.
        if (adapter.parentWidth==-1){
            AppUtils.hideViews(logPeriodIcon);
        }else{
            if (adapter.parentWidth == getAdapterPosition()) {
                AppUtils.showViews(logPeriodIcon);
            } else {
                AppUtils.hideViews(logPeriodIcon);
            }
        }



        // Set on every bind, replacing the listener left on this recycled view from an earlier
        // row.
        this.itemView.setOnClickListener(new ActionClickListener(this, 17));
    }
}
