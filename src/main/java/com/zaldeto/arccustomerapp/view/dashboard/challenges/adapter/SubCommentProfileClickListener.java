/*
 * Starts the community profile screen for whoever wrote a reply, taking the row index from the
 * tapped view's tag and sending the reply's user id and user type as extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentProfileClickListener implements View.OnClickListener {

    public final ActionItemListener owner;

    public SubCommentProfileClickListener(ActionItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Needs an Integer tag within the bounds of owner.subComments, or the unboxing or the
        // lookup throws.
        int position = (Integer) view.getTag();
        ChallengePostCommentDO.AllComment.SubComment sub = (ChallengePostCommentDO.AllComment.SubComment) owner.subComments.get(position);
        // The intent is written to the parent adapter's shared field, and the activity is then
        // started from the reply adapter's context.
        owner.adapter.intent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.adapter.intent.putExtra("profileUserId", sub.getUserId());
        owner.adapter.intent.putExtra("profileUserType", sub.getUserType());
        owner.context.startActivity(owner.adapter.intent);
    }

}
