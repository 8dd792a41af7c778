/*
 * Holds the description and title text views of one row, found by id once at creation, and gives
 * them the regular and bold fonts using the given adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

public class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final TextView title;

    /**
     * Only the adapter's context is read here; the adapter itself is not stored by the holder.
     */
    public DescriptionViewHolder(DashboardMultiTypeAdapter campaignAdapter, View itemView) {
        super(itemView);
        description = itemView.findViewById(R.id.txtDescription);
        title = itemView.findViewById(R.id.txtTitle);
        AppUtils.applyRegularFont(campaignAdapter.context,description);
        AppUtils.applyBoldFont(campaignAdapter.context,title);
    }
}
