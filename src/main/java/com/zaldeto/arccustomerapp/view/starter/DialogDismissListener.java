package com.zaldeto.arccustomerapp.view.starter;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler whose action code picks the job. 0: closes the offer dialog of the walk-through. 3:
 * a GIPHY search suggestion of ChallengeBoardAdapter's mode 1, handed to its listener.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object target;

    public DialogDismissListener(Object owner, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.target = dialog;
    }

    public DialogDismissListener(int action, Object owner, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((Dialog) target).dismiss();
                break;
            case 3:
                ((com.giphy.sdk.ui.views.o0) ((com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeBoardAdapter) owner).timeText)
                        .a((com.giphy.sdk.ui.g) target);
                break;
        }
    }
}
