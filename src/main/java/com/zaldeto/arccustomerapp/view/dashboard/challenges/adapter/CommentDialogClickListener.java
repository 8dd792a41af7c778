/*
 * Handles the Yes/No buttons of the delete or report confirmation for a main comment: the positive
 * button sends the matching action name and the owner's position to the comment callback, and any
 * other button only closes the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.DialogInterface;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
    // 0 = delete, anything else = report
    public final int action;
    public final CommentMenuItemClickListener owner;

    public CommentDialogClickListener(CommentMenuItemClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // -1 is DialogInterface.BUTTON_POSITIVE, so only Yes reaches the callback; the
                // owner's target must be a CommentMenuClickListener, or the cast throws.
                if (which == -1) {
                    ((CommentMenuClickListener) owner.target).owner.callback.onCommentAction(owner.position, "deleteMainComment", 0);
                } else {
                    dialog.dismiss();
                }
                return;
            default:
                if (which == -1) {
                    ((CommentMenuClickListener) owner.target).owner.callback.onCommentAction(owner.position, "reportMainComment", 0);
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }
}
