// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the case that the built code uses (0: a community post's
// menu), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class OptionsMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final View.OnClickListener listener;
    public final Object item;

    public OptionsMenuClickListener(View.OnClickListener onClickListener, Object obj, int type) {
        this.type = type;
        this.listener = onClickListener;
        this.item = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        View.OnClickListener onClickListener = this.listener;
        switch (this.type) {
            // Requires listener to be a PostMenuClickListener. Each item only opens a confirm
            // dialog, and PostActionDialogListener gets a distinct code: delete 0, report 1, block
            // 2.
            case 0:
                switch (itemId) {
                    case R.id.block:
                        PostMenuClickListener postMenuClickListener = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener.adapterHolder.context, "Are you sure about blocking this user?", "Block all posts from this user", "Yes", "No", new PostActionDialogListener(this, 2));
                        break;
                    case R.id.delete:
                        PostMenuClickListener postMenuClickListener2 = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener2.adapterHolder.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new PostActionDialogListener(this, 0));
                        break;
                    case R.id.report:
                        PostMenuClickListener postMenuClickListener3 = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener3.adapterHolder.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new PostActionDialogListener(this, 1));
                        break;
                }
                // Menu ids other than block, delete or report fall through here and do nothing.
                return false;
            // The real listener edits or deletes the diary entry (1) or address (2) here.
            default:
                return false;
        }
    }
}
