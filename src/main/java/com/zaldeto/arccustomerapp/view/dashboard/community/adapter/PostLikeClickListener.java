/*
 * Updates the like display at once when a post's like icon is tapped, then reports "likePost" with
 * the row position to the adapter's callbacks. The icon and count are derived from the post's
 * stored like flag and count, and the post object itself is not changed here, so a second tap
 * before the data is refreshed shows the same result again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.ydl.gsfitness.R;

public final class PostLikeClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final PostViewHolder holder;
    public final int position;

    public PostLikeClickListener(CommunityPostAdapter postAdapter, int position, PostViewHolder postViewHolder) {
        this.adapter = postAdapter;
        this.position = position;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Toggle the like state locally before notifying the adapter's listener
        if (((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikedPost() != null && ((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikedPost().trim().equalsIgnoreCase("0")) {
            this.holder.likeIcon.setImageResource(R.drawable.post_like);
            int parseInt = Integer.parseInt(((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikesCount()) + 1;
            if (parseInt == 1) {
                this.holder.likesText.setText(String.valueOf(parseInt) + " Like");
            } else {
                this.holder.likesText.setText(String.valueOf(parseInt) + " Likes");
            }
        } else if (((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikedPost() == null || !((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikedPost().trim().equalsIgnoreCase("1")) {
            this.holder.likeIcon.setImageResource(R.drawable.ic_heart_black);
            int parseInt2 = Integer.parseInt(((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikesCount()) - 1;
            if (parseInt2 == 1) {
                this.holder.likesText.setText(String.valueOf(parseInt2) + " Like");
            } else {
                this.holder.likesText.setText(String.valueOf(parseInt2) + " Likes");
            }
        } else {
            this.holder.likeIcon.setImageResource(R.drawable.ic_heart_black);
            int parseInt3 = Integer.parseInt(((CommunityPostListDO.AllPost) this.adapter.posts.get(this.position)).getLikesCount()) - 1;
            if (parseInt3 == 1) {
                this.holder.likesText.setText(String.valueOf(parseInt3) + " Like");
            } else {
                this.holder.likesText.setText(String.valueOf(parseInt3) + " Likes");
            }
        }
        // Fires on every path, after the labels are already updated.
        this.adapter.callbacks.onEvent(this.position, "likePost", 0);
    }
}
