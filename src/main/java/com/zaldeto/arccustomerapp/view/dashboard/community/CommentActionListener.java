package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;

/**
 * The comment rows' actions on the comment screen. For a comment (replyMainComment,
 * deleteMainComment, reportMainComment) index is its position; for a reply (deleteSubComment,
 * reportSubComment) index is the reply's position and parentIndex its comment's. The target's id
 * goes to parentCommentId; a reply first opens the reply sheet, every other action is sent at once.
 */
public final class CommentActionListener {
    public final PostCommentsActivity activity;

    public CommentActionListener(PostCommentsActivity activity) {
        this.activity = activity;
    }

    public void onCommentAction(int index, String action, int parentIndex) {
        PostCommentsActivity a = activity;
        a.lastAction = action;
        a.commentPosition = String.valueOf(index);
        a.parentPosition = String.valueOf(parentIndex);
        if (action.endsWith("SubComment")) {
            a.parentCommentId = ((PostCommentsListDO.AllComment) a.comments.get(parentIndex)).getSubComments().get(index).getCommentId();
        } else {
            a.parentCommentId = ((PostCommentsListDO.AllComment) a.comments.get(index)).getCommentId();
        }
        if (action.equalsIgnoreCase("replyMainComment")) {
            new CommentOptionsSheet().y(a.getSupportFragmentManager(), "");
            return;
        }
        a.sendCommentRequest(a.pageNumber, action, a.postId, a.commentText, a.parentCommentId, a.emptyText);
    }
}
