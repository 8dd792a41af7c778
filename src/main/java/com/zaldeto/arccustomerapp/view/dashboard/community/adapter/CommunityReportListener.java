/*
 * Handles the confirm dialog for deleting or reporting a top-level comment. It sends the action
 * and the comment's position to the comments adapter's callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;

/**
 * Confirms deleting (type 0) or reporting (type 1) a comment; any button but Yes only dismisses.
 */
public final class CommunityReportListener implements DialogInterface.OnClickListener {
    public final CommentMenuItemClickListener owner;
    public final int type;

    public CommunityReportListener(CommentMenuItemClickListener owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only Yes acts, and owner.target must be the CommunityCommentViewHolder that built the
        // menu. The third argument is 0 because a top-level comment has no parent. For example,
        // type 1 at position 4 calls onCommentAction(4, "reportMainComment", 0).
        if (which == DialogInterface.BUTTON_POSITIVE)
            ((CommunityCommentViewHolder) owner.target).owner.callback.onCommentAction(owner.position,
                    type == 0 ? "deleteMainComment" : "reportMainComment", 0);
        else
            dialog.dismiss();
    }
}
