package com.zaldeto.arccustomerapp.model.challenges;

/**
 * A challenge's details, as the challenge screens' view (ChallengeLeaderBoardView) receives it. Its fields come
 * with the screen that shows it.
 */
public class ChallengeInfoDO {
}
