package com.zaldeto.arccustomerapp.model.challenges;

/**
 * One post on a challenge's board.
 */
public class ChallengeBoard {

    private String postId;

    public String getPostId() {
        return postId;
    }
}
