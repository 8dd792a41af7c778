/*
 * Opens the community profile of a reply's author: the tapped view's tag indexes the reply
 * adapter's subComments, and that reply's user id and user type go into an intent kept on the
 * parent comment adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentAuthorClickListener implements View.OnClickListener {

    public final ActionItemListener owner;

    public SubCommentAuthorClickListener(ActionItemListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be an Integer index into owner.subComments; a missing tag fails on
        // unboxing.
        int position = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment.SubComment sub = (ChallengePostCommentDO.AllComment.SubComment) owner.subComments.get(position);
        // The intent is stored on owner.adapter, so each tap overwrites whatever that field held
        // before.
        owner.adapter.intent = new Intent(owner.context, CommunityProfileActivity.class);
        owner.adapter.intent.putExtra("profileUserId", sub.getUserId());
        owner.adapter.intent.putExtra("profileUserType", sub.getUserType());
        owner.context.startActivity(owner.adapter.intent);
    }

}
