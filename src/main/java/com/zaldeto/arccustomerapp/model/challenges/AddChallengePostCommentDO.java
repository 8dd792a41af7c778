package com.zaldeto.arccustomerapp.model.challenges;

/**
 * A comment added to a challenge post, as the challenge screens' view (ChallengeLeaderBoardView) receives it. Its fields come
 * with the screen that shows it.
 */
public class AddChallengePostCommentDO {
}
