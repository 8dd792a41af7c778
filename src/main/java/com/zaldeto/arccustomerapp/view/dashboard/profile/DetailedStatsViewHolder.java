package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * A session row of this package's DetailedStatsAdapter: the home copy's row (detailed_stats_list_item)
 * under this copy's names, the arrow as detailsView and the whole row as actionView.
 */
public final class DetailedStatsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView detailsView;
    public final RelativeLayout actionView;

    public DetailedStatsViewHolder(DetailedStatsAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        actionView = itemView.findViewById(R.id.container);
        detailsView = itemView.findViewById(R.id.img);
        AppUtils.applyBoldFont(adapter.context, titleView);
        AppUtils.applyRegularFont(adapter.context, descriptionView);
    }
}
