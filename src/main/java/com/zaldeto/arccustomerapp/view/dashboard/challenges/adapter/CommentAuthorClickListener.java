/*
 * Opens the community profile screen for the author of the top-level comment whose list index is
 * the tapped view's tag, passing that comment's user id and user type as intent extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class CommentAuthorClickListener implements View.OnClickListener {

    /**
     * Adapter whose comments list and context this listener reads, and whose shared intent field
     * it overwrites on every tap.
     */
    public final CommentAdapter owner;

    public CommentAuthorClickListener(CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer index into owner.comments; a missing tag fails on unboxing
        // and an index out of range fails on get.
        int position = (Integer) view.getTag();
        ChallengePostCommentDO.AllComment dc = (ChallengePostCommentDO.AllComment) owner.comments.get(position);
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.intent.putExtra("profileUserId", dc.getUserId());
        owner.intent.putExtra("profileUserType", dc.getUserType());
        owner.context.startActivity(owner.intent);
    }

}
