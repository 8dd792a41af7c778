/*
 * Opens the community profile for the writer of a top-level comment: the tapped view's tag gives
 * the row index, and that comment's user id and type become intent extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class CommentProfileClickListener implements View.OnClickListener {

    public final CommentAdapter owner;

    /**
     * The adapter supplies the comments list and context, and holds the intent this listener
     * replaces on each tap.
     */
    public CommentProfileClickListener(CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Needs an Integer tag that indexes owner.comments; without one the unboxing throws.
        int position = (Integer) view.getTag();
        ChallengePostCommentDO.AllComment dc = (ChallengePostCommentDO.AllComment) owner.comments.get(position);
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.intent.putExtra("profileUserId", dc.getUserId());
        owner.intent.putExtra("profileUserType", dc.getUserType());
        owner.context.startActivity(owner.intent);
    }

}
