/*
 * Dialog button handler tied to a walk-through activity. When built with action type 0, a button
 * press finishes that activity. Any other action type leaves the press without effect.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AppWalkThroughActivity activity;
    public final int actionType;

    public ExitDialogListener(AppWalkThroughActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppWalkThroughActivity walkThroughActivity;
        switch(actionType)
        {
            case 0:
                walkThroughActivity = activity;
                walkThroughActivity.finish();
                break;
        }
    }
}
