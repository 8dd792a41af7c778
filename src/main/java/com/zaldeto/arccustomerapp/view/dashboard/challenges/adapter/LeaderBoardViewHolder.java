/*
 * Finds a leaderboard cell's four views once and styles its texts: bold rank and name, regular
 * points.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * Holds the views of one leaderboard cell: the leader's picture, rank, name and points.
 */
public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView leaderImage;
    public final TextView rankText;
    public final TextView nameText;
    public final TextView pointText;

    public LeaderBoardViewHolder(LeaderBoardAdapter adapter, View itemView) {
        super(itemView);
        leaderImage = itemView.findViewById(R.id.leaderImg);
        rankText = itemView.findViewById(R.id.rankTxt);
        nameText = itemView.findViewById(R.id.nameTxt);
        pointText = itemView.findViewById(R.id.pointTxt);
        // Fonts are applied at creation and not at bind, since they are the same for every leader.
        AppUtils.applyBoldFont(adapter.context, rankText, nameText);
        AppUtils.applyRegularFont(adapter.context, pointText);
    }
}
