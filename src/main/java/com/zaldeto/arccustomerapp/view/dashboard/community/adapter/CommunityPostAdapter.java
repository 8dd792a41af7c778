/*
 * Renders each post through PostViewHolder and wires every row's controls with the position they
 * were bound at. The heart goes to PostLikeClickListener, the menu to PostMenuClickListener and
 * the image to ItemClickListener type 0. The counters raise events on the AdapterEventListener,
 * and the picture and name open the author's profile. The posts list is shared by reference, so
 * callers change it and then notify the adapter so these positions stay correct.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

import java.util.List;

/**
 * Community posts: author, time, text, image (or a video's thumbnail), likes and comments. The
 * heart likes or unlikes, the menu deletes, reports or blocks, the image opens the post's details,
 * and the rest goes to callbacks: "comments" (the comments, where the club shows them) and "likes"
 * (who liked it).
 */
public final class CommunityPostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List posts;
    public final AdapterEventListener callbacks;
    public PopupMenu popupMenu;
    /**
     * Holds the intent built by the last profile tap; each tap overwrites it.
     */
    public Intent intent;

    public CommunityPostAdapter(Context context, List posts, AdapterEventListener callbacks) {
        this.context = context;
        this.posts = posts;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(this, LayoutInflater.from(context).inflate(R.layout.community_post_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) posts.get(position);
        holder.userName.setText(post.getUserName());
        holder.postTime.setText(post.getCreatedAt());
        holder.postText.setText(post.getPostText());
        if (post.getUserProfilePic() == null || post.getUserProfilePic().isEmpty())
            holder.profileImage.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, holder.profileImage, post.getUserProfilePic());
        // Video posts show their thumbnail and every other type shows its post URL. "video" in any
        // case counts as a video.
        String image = "Video".equalsIgnoreCase(post.getPostType()) ? post.getVideoThumbnail() : post.getPostUrl();
        // The image is hidden when there is nothing to load, so a recycled row does not show
        // another post's picture.
        if (image == null || image.isEmpty()) {
            AppUtils.hideViews(holder.postImage);
        } else {
            AppUtils.showViews(holder.postImage);
            AppUtils.loadImage(context, holder.postImage, image);
        }
        // Only "1" marks the post as liked by the member. Any other value shows the black heart.
        holder.likeIcon.setImageResource("1".equals(post.getLikedPost()) ? R.drawable.post_like : R.drawable.ic_heart_black);
        // The counts are strings and the singular is used only for exactly "1". So "1" reads "1
        // Like" and "0" reads "0 Likes"; the comments line below follows the same rule.
        holder.likesText.setText(post.getLikesCount() + ("1".equals(post.getLikesCount()) ? " Like" : " Likes"));
        holder.commentsText.setText(post.getCommentsCount() + ("1".equals(post.getCommentsCount()) ? " Comment" : " Comments"));
        // The global flag is read on every bind, so a change takes effect as rows rebind.
        if (AppApplication.showCommentsInCommunity)
            AppUtils.showViews(holder.commentsText);
        else
            AppUtils.hideViews(holder.commentsText);
        holder.likeIcon.setOnClickListener(new PostLikeClickListener(this, position, holder));
        holder.optionsButton.setOnClickListener(new PostMenuClickListener(this, holder, post, position));
        // The position is stored under the app_name resource id as a keyed tag, which does not
        // overwrite the view's plain tag.
        holder.postImage.setTag(R.string.app_name, position);
        holder.postImage.setOnClickListener(new ItemClickListener(this, position, 0));
        // Both counter events capture the bound position. If posts are inserted or removed without
        // a rebind, the events report stale indexes.
        holder.likesText.setOnClickListener(v -> callbacks.onEvent(position, "likes", 0));
        holder.commentsText.setOnClickListener(v -> callbacks.onEvent(position, "comments", 0));
        // One listener serves both the picture and the name. Each tap builds a new intent with the
        // author's id and user type.
        View.OnClickListener openProfile = v -> {
            intent = new Intent(context, CommunityProfileActivity.class);
            intent.putExtra("profileUserId", post.getUserId());
            intent.putExtra("profileUserType", post.getUserType());
            context.startActivity(intent);
        };
        holder.profileImage.setOnClickListener(openProfile);
        holder.userName.setOnClickListener(openProfile);
    }
}
