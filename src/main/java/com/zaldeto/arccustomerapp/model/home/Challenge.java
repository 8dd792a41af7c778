package com.zaldeto.arccustomerapp.model.home;

/**
 * A challenge card of the home page: its id, name and image.
 */
public class Challenge {
    private String challengeId;
    private String challengeName;
    private String image;

    public String getChallengeId() {
        return challengeId;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public String getImage() {
        return image;
    }
}
