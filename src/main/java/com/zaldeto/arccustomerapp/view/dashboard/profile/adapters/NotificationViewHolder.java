package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.ydl.gsfitness.R;

/**
 * Holds the views of one row of the notifications screen: its title, description, link icon and
 * the container that takes the tap and the new-notification highlight.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView linkIcon;

    public NotificationViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        titleView = itemView.findViewById(R.id.txtTitle);
        descriptionView = itemView.findViewById(R.id.txtDescription);
        linkIcon = itemView.findViewById(R.id.imgLink);
        AppUtils.applyBoldFont(adapter.context, titleView);
        AppUtils.applyRegularFont(adapter.context, descriptionView);
    }
}
