/*
 * Opens the options popup for a community post, anchored to that row's options button. The stored
 * user id is compared with the post owner's id to choose which items are visible. Item selection
 * is handled by OptionsMenuClickListener with type 0, which receives this listener so it can reach
 * the adapter's context. The popup is kept on the adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

public final class PostMenuClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapterHolder;
    public final PostViewHolder postHolder;
    public final CommunityPostListDO.AllPost post;
    public final int position;

    public PostMenuClickListener(CommunityPostAdapter postAdapter, PostViewHolder postViewHolder, CommunityPostListDO.AllPost allPost, int position) {
        this.adapterHolder = postAdapter;
        this.postHolder = postViewHolder;
        this.post = allPost;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommunityPostAdapter postAdapter = this.adapterHolder;
        // A new popup is built on every tap and replaces the adapter's previous reference.
        postAdapter.popupMenu = new PopupMenu(postAdapter.context, this.postHolder.optionsButton);
        postAdapter.popupMenu.inflate(R.menu.post_menu);
        PrefsManager.getInstance();
        // Own posts can be deleted; other users' posts can be reported or blocked
        if (PrefsManager.getString("USER_ID", "0").equalsIgnoreCase(this.post.getUserId())) {
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.delete, true);
            // Reply is hidden in both cases, so the owner sees only delete and everyone else sees
            // report and block.
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.reply, false);
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.report, false);
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.block, false);
        } else {
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.delete, false);
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.reply, false);
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.report, true);
            DashboardUtils.setMenuItemVisible(postAdapter.popupMenu, R.id.block, true);
        }
        // The tapped view is passed as the item, but type 0 handling never reads it.
        postAdapter.popupMenu.setOnMenuItemClickListener(new OptionsMenuClickListener(this, view, 0));
        postAdapter.popupMenu.show();
    }
}
