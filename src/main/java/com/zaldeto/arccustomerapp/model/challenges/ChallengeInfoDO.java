package com.zaldeto.arccustomerapp.model.challenges;

/**
 * A challenge's details: its name, picture, video, description and dates, how many take part, and
 * the task whose participants the member gives peer points to.
 */
public class ChallengeInfoDO {
    private String challengeId;
    private String challengeName;
    private String image;
    private String video;
    private String description;
    private String startDate;
    private String endDate;
    private String totalParticipants;
    private String peerPointTaskId;

    public String getChallengeId() {
        return challengeId;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTotalParticipants() {
        return totalParticipants;
    }

    public String getPeerPointTaskId() {
        return peerPointTaskId;
    }
}
