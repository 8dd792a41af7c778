package com.zaldeto.arccustomerapp.model.challenges;

/**
 * The members who did a challenge task, as the challenge screens' view (ChallengeLeaderBoardView) receives it. Its fields come
 * with the screen that shows it.
 */
public class ChallengeTaskParticipantsListDO {
}
