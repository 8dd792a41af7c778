package com.zaldeto.arccustomerapp.model.challenges;

import java.util.ArrayList;

/**
 * One page of a challenge's leaderboard on a day: the leaders in rank order, how many there are
 * in all, the member's own rank, the team's name and the day's player (absent when there is none).
 */
public class ChallengesLeaderBoardDO {
    private ArrayList<ChallengeLeader> challengeLeaders;
    private String totalCount;
    private String selfRank;
    private String challengeTeamName;
    private PlayerOfTheDay playerOfTheDay;

    public ArrayList<ChallengeLeader> getChallengeLeaders() {
        return challengeLeaders;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getSelfRank() {
        return selfRank;
    }

    public String getChallengeTeamName() {
        return challengeTeamName;
    }

    public PlayerOfTheDay getPlayerOfTheDay() {
        return playerOfTheDay;
    }

    /**
     * The member with the most claps on the day: name, picture, the claps (memberPoint) and the
     * rank on the board.
     */
    public static class PlayerOfTheDay {
        private String memberName;
        private String memberProfilePic;
        private String memberPoint;
        private String memberRank;

        public String getMemberName() {
            return memberName;
        }

        public String getMemberProfilePic() {
            return memberProfilePic;
        }

        public String getMemberPoint() {
            return memberPoint;
        }

        public String getMemberRank() {
            return memberRank;
        }
    }
}
