/*
 * Shows a campaign's leaderboard with the member's own rank in the heading, or sends the user on
 * to the campaign winners. onCreate decides which, based on the "screenType" extra. The
 * leaderboard path calls load, which sends the campaign-leaderboard request through a
 * CampaignResponseCallback on a fresh manager(), so the reply arrives in showLeaderboard and a
 * failure reaches the inherited retrying onError.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.content.Intent;
import android.os.Bundle;

import com.zaldeto.arccustomerapp.model.campaign.CampaginLeaderboardDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderBoardAdapter;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignResponseCallback;

/**
 * A campaign's leaderboard ("campaignId", "campaignName"; campaign-leaderboard/) with the member's
 * rank. With "screenType" "winner" it opens the campaign's winners (CampaignWinnerActivity) instead.
 */
public class LeaderboardActivity extends CampaignScreen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListScreen("Leaderboard");
        // Comparing from the literal handles a missing extra: null gives false and the leaderboard
        // loads. The match ignores case, so "WINNER" redirects too.
        if ("winner".equalsIgnoreCase(getIntent().getStringExtra("screenType"))) {
            startActivity(new Intent(this, CampaignWinnerActivity.class).putExtra("campaignId", campaignId));
            // finish and return ensure this screen neither stays in the back stack nor sends its
            // own leaderboard request after handing over to CampaignWinnerActivity.
            finish();
            return;
        }
        load();
    }

    @Override
    public void load() {
        AppUtils.showProgress(this);
        CampaignManager.campaignApi.campaignLeaderboard(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), campaignId).enqueue(new CampaignResponseCallback(manager(), 1));
    }

    @Override
    public void showLeaderboard(CampaginLeaderboardDO leaderboard) {
        // A null or empty self rank is shown as "--", so a member with no rank sees "Your rank:
        // --" rather than "Your rank: null".
        String rank = leaderboard.getSelfRank() == null || leaderboard.getSelfRank().equalsIgnoreCase("") ? "--" : leaderboard.getSelfRank();
        showList("Your rank: " + rank, new LeaderBoardAdapter(this, leaderboard.getLeaderboard(), null));
    }
}
