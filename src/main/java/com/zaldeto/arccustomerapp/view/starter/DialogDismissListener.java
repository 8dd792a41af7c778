package com.zaldeto.arccustomerapp.view.starter;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler whose action code picks the job. 0: closes the offer dialog of the walk-through.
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

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
