package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.DialogInterface;
import android.view.View;

/**
 * The answer to "change the store (mode 0) or category (mode 1) and drop the filters applied?" for
 * the row at position. Applying the new choice comes with the shop issue.
 */
public final class FilterConfirmListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener owner;
    public final int position;
    public final int mode;

    public FilterConfirmListener(View.OnClickListener owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
