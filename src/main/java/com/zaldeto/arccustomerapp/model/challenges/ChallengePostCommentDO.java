package com.zaldeto.arccustomerapp.model.challenges;

/**
 * A page of a challenge post's comments, as the challenge screens' view (ChallengeLeaderBoardView) receives it. Its fields come
 * with the screen that shows it.
 */
public class ChallengePostCommentDO {
}
