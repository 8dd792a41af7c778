package com.zaldeto.arccustomerapp.model.community;

/**
 * A member's community profile: who they are, their counts, how the signed-in member stands with
 * them (mutualStatus) and a page of their posts (their timeline). vegDays is a comma-separated
 * list of the member's vegetarian days.
 */
public class ClientProfileDO extends CommunityPostListDO {

    private String vegDays;
    private String userId;
    private String userName;
    private String userProfilePic;
    private String userCoverPic;
    private String motivationStatus;
    private String followersCount;
    private String followingCount;
    private String mutualStatus;

    public String getVegDays() {
        return vegDays;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserCoverPic() {
        return userCoverPic;
    }

    public String getMotivationStatus() {
        return motivationStatus;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getMutualStatus() {
        return mutualStatus;
    }
}
