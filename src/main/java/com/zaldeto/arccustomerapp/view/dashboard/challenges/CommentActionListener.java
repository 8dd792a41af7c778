/*
 * Handles an action picked on a comment. It stores the indices and action on
 * ChallengePostCommentActivity and resolves the target comment id, then either creates the options
 * sheet for replyMainComment or posts the action through postComment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentOptionsSheet;

public final class CommentActionListener implements StatusCallback {
    public final ChallengePostCommentActivity activity;

    public CommentActionListener(ChallengePostCommentActivity challengePostCommentActivity) {
        this.activity = challengePostCommentActivity;
    }

    @Override
    public final void onEvent(int index, String action, int subCommentIndex) {
        ChallengePostCommentActivity activity = this.activity;
        activity.commentIndex = String.valueOf(index);
        activity.action = action;
        activity.subCommentIndex = String.valueOf(subCommentIndex);
        // Main-comment actions index comments by index. Any other action reads subCommentIndex as
        // the parent and index as the reply, so index 2 with subCommentIndex 0 targets
        // comments[0]'s third sub-comment.
        if (!activity.action.equalsIgnoreCase("replyMainComment") && !activity.action.equalsIgnoreCase("deleteMainComment") && !activity.action.equalsIgnoreCase("reportMainComment")) {
            activity.commentId = activity.comments.get(Integer.parseInt(activity.subCommentIndex)).getSubComments().get(Integer.parseInt(activity.commentIndex)).getCommentId();
        } else {
            activity.commentId = activity.comments.get(Integer.parseInt(activity.commentIndex)).getCommentId();
        }
        if (action.equalsIgnoreCase("replyMainComment")) {
            // replyMainComment stops here, so postComment is never called for it.
            new CommentOptionsSheet().y(activity.getSupportFragmentManager(), "");
            return;
        }
        // The remaining values, commentText, userId and pageNumber, are whatever the activity
        // currently holds.
        activity.postComment(activity.challengeId, activity.action, activity.commentText, activity.userId, activity.commentId, activity.pageNumber);
    }

    @Override
    public final void onResult(String first, String second) {
    }
}
