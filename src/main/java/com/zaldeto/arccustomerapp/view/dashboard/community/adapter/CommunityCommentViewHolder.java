/*
 * Builds the popup menu for one top-level comment when its menu button is tapped. It shows delete
 * or report by comparing the stored user id with the comment's author. Item clicks go to
 * CommentMenuItemClickListener, which receives this object, the tapped view, the comment's
 * position and type 2.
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
 * A comment's menu: reply, and delete for its author or report for the others (type 2 of the menu
 * handler).
 */
public final class CommunityCommentViewHolder implements View.OnClickListener {
    public final PostCommentsAdapter owner;
    public final int position;

    public CommunityCommentViewHolder(PostCommentsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the last bind and indexes owner.comments when the user taps. If
        // the list changes without a rebind, this reads another comment or throws.
        String authorId = ((PostCommentsListDO.AllComment) owner.comments.get(position)).getUserId();
        // The comparison ignores case. With no stored id it compares the default "0", so the menu
        // offers report unless the author id is also "0".
        boolean mine = PrefsManager.getString("USER_ID", "0").equalsIgnoreCase(authorId);
        // The menu is kept on the adapter and replaces any menu built before it.
        owner.popupMenu = new PopupMenu(owner.context, view);
        owner.popupMenu.inflate(R.menu.post_menu);
        // Block never applies to comments, and reply stays visible as inflated.
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.block, false);
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.delete, mine);
        DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.report, !mine);
        owner.popupMenu.setOnMenuItemClickListener(new CommentMenuItemClickListener(this, view, position, 2));
        owner.popupMenu.show();
    }
}
