/*
 * Holds the description, title and date text views of one campaign row, looks them up by id once
 * when the holder is created, and gives them the regular, bold and light fonts using the adapter's
 * context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

public class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final TextView title;
    public final TextView date;

    public CampaignViewHolder(DashboardMultiTypeAdapter campaignAdapter, View itemView) {
        super(itemView);
        description = itemView.findViewById(R.id.txtDescription);
        title = itemView.findViewById(R.id.txtTitle);
        date = itemView.findViewById(R.id.txtDate);
        // Fonts are set once per holder here rather than at each bind, so they stay in place when
        // RecyclerView recycles this view for another row.
        AppUtils.applyRegularFont(campaignAdapter.context, description);
        AppUtils.applyBoldFont(campaignAdapter.context, title);
        AppUtils.applyLightFont(campaignAdapter.context, date);

    }
}
