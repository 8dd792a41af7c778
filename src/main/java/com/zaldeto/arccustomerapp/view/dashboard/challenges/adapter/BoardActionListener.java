package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

/**
 * The screen that a challenge board's rows report to: ChallengeBoardActivity, whose
 * ChallengePostListener is this type.
 */
public interface BoardActionListener {
}
