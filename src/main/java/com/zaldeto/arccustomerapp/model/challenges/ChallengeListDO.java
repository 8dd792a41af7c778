package com.zaldeto.arccustomerapp.model.challenges;

import com.zaldeto.arccustomerapp.model.home.Challenge;

import java.util.ArrayList;

/**
 * A page of the club's challenges (each as the home page's challenge card) and how many there are.
 */
public class ChallengeListDO {
    private ArrayList<Challenge> challengeList;
    private String totalCount;

    public ArrayList<Challenge> getChallengeList() {
        return challengeList;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
