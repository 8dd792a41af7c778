package com.zaldeto.arccustomerapp.model.campaign;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;

import java.util.ArrayList;

/**
 * A campaign's leaderboard: the members ranked by their points, and the member's own rank.
 */
public class CampaginLeaderboardDO {
    private ArrayList<ChallengeLeader> leaderboard;
    private String selfRank;

    public ArrayList<ChallengeLeader> getLeaderboard() {
        return leaderboard;
    }

    public String getSelfRank() {
        return selfRank;
    }
}
