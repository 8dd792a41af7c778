package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

/**
 * The screen that a challenge post row reports to (ChallengeBoardActivity), as the board's rows
 * know it (BoardActionListener).
 */
public interface ChallengePostListener extends BoardActionListener {
}
