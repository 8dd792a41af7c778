package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderBoardAdapter;

import java.util.ArrayList;

/**
 * A campaign's winners in a grid, each cell as a leaderboard's (picture, rank, name, points).
 */
public final class CampaignWinnerAdapter extends LeaderBoardAdapter {
    public CampaignWinnerAdapter(Context context, ArrayList<ChallengeLeader> winners) {
        super(context, winners, null);
    }
}
