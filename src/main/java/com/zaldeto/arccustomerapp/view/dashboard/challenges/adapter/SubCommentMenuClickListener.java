/*
 * Shows the overflow menu for a reply. The reply option is always hidden; delete appears only when
 * the signed-in user wrote the reply, and report appears otherwise. The chosen item goes to a
 * CommentMenuItemClickListener with type 1.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

public final class SubCommentMenuClickListener implements View.OnClickListener {

    public final ActionItemListener owner;
    public final PostCommentViewHolder viewHolder;

    public SubCommentMenuClickListener(ActionItemListener owner, PostCommentViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        // The tag indexes owner.subComments, the replies under one parent comment.
        ChallengePostCommentDO.AllComment.SubComment sub = (ChallengePostCommentDO.AllComment.SubComment) owner.subComments.get(position);
        // Anchored on the reply menu icon of the holder passed in at construction, not on the
        // tapped view.
        ImageView imageView = viewHolder.replyPostMenu;
        // The popup is kept on the parent comment adapter and replaces any earlier one.
        owner.adapter.popupMenu = new PopupMenu(owner.context, imageView);
        owner.adapter.popupMenu.inflate(R.menu.post_menu);
        owner.adapter.popupMenu.getMenu().findItem(R.id.reply).setVisible(false);
        // USER_ID falls back to "0" when unset, and the ids are compared ignoring case.
        if (PrefsManager.getInstance().getString("USER_ID", "0").equalsIgnoreCase(sub.getUserId())) {
            DashboardUtils.setMenuItemVisible(owner.adapter.popupMenu, R.id.delete, true);
            DashboardUtils.setMenuItemVisible(owner.adapter.popupMenu, R.id.report, false);
        } else {
            DashboardUtils.setMenuItemVisible(owner.adapter.popupMenu, R.id.delete, false);
            DashboardUtils.setMenuItemVisible(owner.adapter.popupMenu, R.id.report, true);
        }
        // Type 1 here, where the top-level comment menu passes 0.
        owner.adapter.popupMenu.setOnMenuItemClickListener(new CommentMenuItemClickListener(this, view, position, 1));
        owner.adapter.popupMenu.show();
    }

}
