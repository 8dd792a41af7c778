package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one member row of FriendListAdapter: its follow button.
 */
public final class FriendViewHolder extends RecyclerView.ViewHolder {
    public final TextView actionText;

    public FriendViewHolder(TextView actionText) {
        super(actionText);
        this.actionText = actionText;
    }
}
