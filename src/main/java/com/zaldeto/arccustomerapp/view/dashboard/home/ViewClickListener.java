package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

/**
 * The buttons of the check-ins screen; kind picks the case. Case 0: back closes the screen.
 * Cases 1 (the info image) and 2 (the date image) have no known target yet, so they do nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final TotalCheckInsActivity activity;
    public final int kind;

    public ViewClickListener(TotalCheckInsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
        }
    }
}
