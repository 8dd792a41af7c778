/*
 * Keeps the views of one live session row, looked up once when the row is created so each bind
 * reuses them instead of searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A live session row (live_session_list_item): the trainer, the topic, when it is scheduled, the
 * live badge and the view and join buttons.
 */
public class LiveSessionViewHolder extends RecyclerView.ViewHolder {
    public View container;
    /**
     * The join and view buttons are TextViews, so binding can set their labels as well as their
     * clicks.
     */
    public TextView joinButton;
    /**
     * Typed only as a View, since it is only shown or hidden.
     */
    public View liveBadge;
    public TextView scheduleText;
    public TextView topicText;
    public ImageView trainerImage;
    public TextView trainerNameText;
    public TextView viewButton;

    public LiveSessionViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        trainerImage = itemView.findViewById(R.id.trainerImg);
        trainerNameText = itemView.findViewById(R.id.trainerNameLbl);
        topicText = itemView.findViewById(R.id.topicLbl);
        scheduleText = itemView.findViewById(R.id.scheduleLbl);
        liveBadge = itemView.findViewById(R.id.liveBadge);
        viewButton = itemView.findViewById(R.id.viewSessionBtn);
        joinButton = itemView.findViewById(R.id.joinSessionBtn);
    }
}
