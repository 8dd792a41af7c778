package com.zaldeto.arccustomerapp.model.challenges;

import java.util.ArrayList;

/**
 * A page of a challenge's board: its posts, newest first, and how many there are.
 */
public class ChallengeBoardListDO {
    private ArrayList<ChallengeBoard> challengeBoard;
    private String totalCount;

    public ArrayList<ChallengeBoard> getChallengeBoard() {
        return challengeBoard;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
