package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

/**
 * The screen that a challenge post row reports to (ChallengeBoardActivity); its callbacks come with
 * the board's rows.
 */
public interface ChallengePostListener {
}
