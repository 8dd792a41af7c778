package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One choice of CommunityListAdapter: its label, which shows a tick once picked.
 */
public final class CommunityListViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public CommunityListViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
