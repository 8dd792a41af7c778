package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

/**
 * Handler group of a challenge post row, one per action. DialogClickListener's mode 2 reaches the
 * board screen through holder.data when the member confirms the post action.
 */
public final class ChallengePostClickHandler {
    public final int action;
    public final ChallengePostViewHolder holder;

    public ChallengePostClickHandler(ChallengePostViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}
