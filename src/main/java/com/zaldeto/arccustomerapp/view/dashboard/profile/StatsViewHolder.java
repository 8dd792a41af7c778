/*
 * Holds the title, count and container views of one statistics row, built for a CourseAdapter
 * whose context is used to apply fonts. The count gets the bold font and the title the regular
 * one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.razorpay.R;

public final class StatsViewHolder extends RecyclerView.ViewHolder
{
    public final TextView titleView;
    public final TextView countView;
    public final LinearLayout containerView;

    /**
     * The views are looked up by ids from several resource classes; the font helpers use
     * courseAdapter.context, so the adapter must already hold a context.
     */
    public StatsViewHolder(CourseAdapter courseAdapter, View view)
    {
        super(view);
        titleView = (TextView) view.findViewById(R.id.title);
        countView = (TextView) view.findViewById(com.ydl.gsfitness.R.id.count);
        containerView = (LinearLayout) view.findViewById(com.karumi.dexter.R.id.container);
        AppUtils.applyBoldFont(courseAdapter.context, countView);
        View[] views = { titleView };
        AppUtils.applyRegularFont(courseAdapter.context, views);
    }
}
