// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class OptionsMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final View.OnClickListener listener;
    public final Object item;

    public OptionsMenuClickListener(View.OnClickListener onClickListener, Object obj, int type) {
        this.type = type;
        this.listener = onClickListener;
        this.item = obj;
    }

    // The real listener edits or deletes the diary entry (1) or address (2) here.
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }
}
