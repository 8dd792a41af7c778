// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class CommentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final Object payload;
    public final View.OnClickListener target;
    public final int actionType;

    public CommentMenuItemClickListener(View.OnClickListener target, Object payload, int position, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    // The real listener edits or deletes the food item (4, 5) here.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
