/*
 * Handles the confirm dialog for deleting or reporting a reply. It sends the action to the
 * comments adapter's callback with the reply's index and its parent comment's index.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;

/**
 * Confirms deleting (type 0) or reporting (type 1) a reply; any button but Yes only dismisses.
 */
public final class CommunityDeleteListener implements DialogInterface.OnClickListener {
    public final CommentMenuItemClickListener owner;
    public final int type;

    public CommunityDeleteListener(CommentMenuItemClickListener owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // owner.target must be the CommunityReplyViewHolder that built the menu, because
        // parentPosition is only carried there.
        CommunityReplyViewHolder reply = (CommunityReplyViewHolder) owner.target;
        // Take type 0 for reply 1 under comment 3: this calls onCommentAction(1,
        // "deleteSubComment", 3).
        if (which == DialogInterface.BUTTON_POSITIVE)
            reply.owner.callback.onCommentAction(owner.position, type == 0 ? "deleteSubComment" : "reportSubComment",
                    reply.parentPosition);
        else
            dialog.dismiss();
    }
}
