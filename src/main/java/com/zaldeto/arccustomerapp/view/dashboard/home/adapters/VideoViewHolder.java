package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.gsfitness.R;

/**
 * A video, GIF or image row of the home content (home_horizontal_rv_item): the player or the image,
 * and the title, subtitle and description over it.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView descriptionText;
    public ImageView image;
    public PlayerView playerView;
    public TextView subTitleText;
    public View textLayout;
    public TextView titleText;

    public VideoViewHolder(HomeContentAdapter adapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        playerView = itemView.findViewById(R.id.videoView);
        image = itemView.findViewById(R.id.blogImg);
        textLayout = itemView.findViewById(R.id.textLayout);
        titleText = itemView.findViewById(R.id.titleLbl);
        subTitleText = itemView.findViewById(R.id.subTitleLbl);
        descriptionText = itemView.findViewById(R.id.descriptionLbl);
    }
}
