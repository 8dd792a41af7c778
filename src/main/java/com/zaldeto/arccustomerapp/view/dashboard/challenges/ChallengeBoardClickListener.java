/*
 * Forwards a click to ChallengeBoardActivity's onClick with the clicked view; every type value,
 * listed or not, ends in that same call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.View;

public final class ChallengeBoardClickListener implements View.OnClickListener {
    /**
     * Set at construction and switched on in onClick, though each branch, default included, makes
     * the identical call.
     */
    public final int type;
    public final ChallengeBoardActivity activity;

    public ChallengeBoardClickListener(ChallengeBoardActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onClick(view);
                return;
            case 1:
                this.activity.onClick(view);
                return;
            case 2:
                this.activity.onClick(view);
                return;
            case 3:
                this.activity.onClick(view);
                return;
            case 4:
                this.activity.onClick(view);
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
