/*
 * Pairs a campaign's name with its winners, and reuses the challenge leaderboard entry for each
 * winner. Both fields are only read, through their getters.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;

import java.util.ArrayList;

/**
 * A campaign's name and its winners, best first.
 */
public class CampaignWinnerDO {
    private String campaignName;
    private ArrayList<ChallengeLeader> winnerList;

    public String getCampaignName() {
        return campaignName;
    }

    public ArrayList<ChallengeLeader> getWinnerList() {
        return winnerList;
    }
}
