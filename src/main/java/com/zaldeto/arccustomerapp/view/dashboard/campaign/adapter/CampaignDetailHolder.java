package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.gsfitness.R;

/**
 * One row of a campaign's page: its video or its picture, and the button that opens its link.
 */
public final class CampaignDetailHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final PlayerView playerView;
    public final ImageView imageView;
    public final TextView buttonText;

    public CampaignDetailHolder(DashboardMultiTypeAdapter adapter, View view) {
        super(view);
        root = view;
        playerView = view.findViewById(R.id.videoView);
        imageView = view.findViewById(R.id.campaignImg);
        buttonText = view.findViewById(R.id.buttonTxt);
    }
}
