package com.zaldeto.arccustomerapp.model.challenges;

/**
 * One member on a challenge's leaderboard: who (id and type, for the profile screen), the name and
 * picture shown, the points in the challenge and the rank they give.
 */
public class ChallengeLeader {
    private String memberUserId;
    private String memberType;
    private String memberName;
    private String memberProfilePic;
    private String memberPoint;
    private String memberRank;

    public String getMemberUserId() {
        return memberUserId;
    }

    public String getMemberType() {
        return memberType;
    }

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
