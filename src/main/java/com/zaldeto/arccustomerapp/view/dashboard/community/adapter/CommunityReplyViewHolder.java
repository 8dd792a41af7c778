/*
 * Shows the popup menu for one reply under a comment. It offers delete or report by matching the
 * stored user id against the reply's author. Item clicks go to CommentMenuItemClickListener with
 * type 3. CommunityDeleteListener later recovers parentPosition by casting that handler's target
 * back to this class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;

/**
 * A reply's menu: delete for its author or report for the others (type 3 of the menu handler);
 * position is the reply's place under its comment at parentPosition.
 */
public final class CommunityReplyViewHolder implements View.OnClickListener {
    public final PostCommentsAdapter owner;
    /**
     * position is the reply's index in its comment's sub-comment list; parentPosition is the
     * comment's index in the adapter.
     */
    public final int position, parentPosition;

    public CommunityReplyViewHolder(PostCommentsAdapter owner, int position, int parentPosition) {
        this.owner = owner;
        this.position = position;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onClick(View view) {
        // The lookup has two levels. With parentPosition 2 and position 0, it reads the first
        // reply of the third comment, using both indexes from the last bind.
        String authorId = ((PostCommentsListDO.AllComment) owner.comments.get(parentPosition)).getSubComments().get(position).getUserId();
        boolean mine = PrefsManager.getString("USER_ID", "0").equalsIgnoreCase(authorId);
        owner.popupMenu = new PopupMenu(owner.context, view);
        owner.popupMenu.inflate(R.menu.post_menu);
        // Reply and block are both hidden, so the menu holds only delete or report.
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.reply, false);
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.block, false);
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.delete, mine);
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.report, !mine);
        // Only the reply index goes to the handler as its position. The parent index travels only
        // inside this object.
        owner.popupMenu.setOnMenuItemClickListener(new CommentMenuItemClickListener(this, view, position, 3));
        owner.popupMenu.show();
    }
}
