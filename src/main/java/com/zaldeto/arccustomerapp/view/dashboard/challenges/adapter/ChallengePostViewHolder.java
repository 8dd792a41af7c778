package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one post row of a challenge's board. data is the ChallengePostListener the row reports to.
 */
public final class ChallengePostViewHolder extends RecyclerView.ViewHolder {
    public final Object data;

    public ChallengePostViewHolder(View itemView, Object data) {
        super(itemView);
        this.data = data;
    }
}
