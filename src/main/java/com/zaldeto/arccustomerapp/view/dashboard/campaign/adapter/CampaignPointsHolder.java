package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One entry of the member's campaign points: what it was for, the points and the date.
 */
public final class CampaignPointsHolder extends RecyclerView.ViewHolder {
    public final TextView activityDesc, pointsText, dateText;

    public CampaignPointsHolder(DashboardMultiTypeAdapter adapter, View view) {
        super(view);
        activityDesc = view.findViewById(R.id.activityDescTxt);
        pointsText = view.findViewById(R.id.pointsTxt);
        dateText = view.findViewById(R.id.dateTxt);
    }
}
