/*
 * Shows the overflow menu for a top-level comment, offering delete when the signed-in user wrote
 * it and report otherwise, then hands the chosen item to a CommentMenuItemClickListener with type
 * 0.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

public final class CommentMenuClickListener implements View.OnClickListener {

    public final CommentAdapter owner;
    public final CommentViewHolder viewHolder;

    public CommentMenuClickListener(CommentAdapter owner, CommentViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        ChallengePostCommentDO.AllComment dc = (ChallengePostCommentDO.AllComment) owner.comments.get(position);

        // The popup anchors on the menu icon of the holder given at construction, not on the
        // tapped view, so that holder must be the one this row was bound with.
        ImageView imageView = viewHolder.menuIcon;
        // Kept on the adapter, replacing any popup opened earlier.
        owner.popupMenu = new PopupMenu(owner.context, imageView);
        owner.popupMenu.inflate(R.menu.post_menu);
        // USER_ID falls back to "0" when unset; for example, a stored "42" and a comment user id
        // of "42" show delete and hide report, and the comparison ignores case.
        if (PrefsManager.getInstance().getString("USER_ID", "0").equalsIgnoreCase(dc.getUserId())) {
            DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.delete, true);
            DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.report, false);
        } else {
            DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.delete, false);
            DashboardUtils.setMenuItemVisible(owner.popupMenu, R.id.report, true);
        }
        // Type 0 here, where the reply menu passes 1; the tapped view and its position travel
        // along for the chosen action.
        owner.popupMenu.setOnMenuItemClickListener(new CommentMenuItemClickListener(this, view, position, 0));
        owner.popupMenu.show();

    }

}
