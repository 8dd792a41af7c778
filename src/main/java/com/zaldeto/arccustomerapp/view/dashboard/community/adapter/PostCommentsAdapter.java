/*
 * Binds each top-level comment to a row and inflates a fresh reply row for each sub-comment into
 * the row's reply container. Both kinds of row are filled by bindComment. Comment menus use
 * CommunityCommentViewHolder with the comment's position, and reply menus use
 * CommunityReplyViewHolder with the reply index and parent position. Both store their menu in
 * popupMenu and report chosen actions through callback. The comments list is read by position when
 * a menu is tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

import java.util.List;

/**
 * The comments of a post, each with its replies under it. A comment's menu offers reply, and
 * delete to its author or report to the others; a reply's menu the same without reply. A name or
 * picture opens its author's profile.
 */
public final class PostCommentsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List comments;
    public final CommentActionListener callback;
    /**
     * Written by the comment and reply menu handlers; each menu tap replaces it.
     */
    public PopupMenu popupMenu;
    /**
     * Holds the last profile intent, overwritten on each picture or name tap.
     */
    public Intent intent;

    public PostCommentsAdapter(Context context, List comments, CommentActionListener callback) {
        this.context = context;
        this.comments = comments;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.post_comment_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostCommentsListDO.AllComment comment = (PostCommentsListDO.AllComment) comments.get(position);
        View row = holder.itemView;
        bindComment(row, comment);
        // The handler keeps only the position, and the author is looked up again when the menu
        // opens.
        row.findViewById(R.id.commentMenu).setOnClickListener(new CommunityCommentViewHolder(this, position));
        LinearLayout replies = row.findViewById(R.id.replyContainer);
        // Clears the replies from the previous bind. Without this, a recycled row would append the
        // new replies after the old ones.
        replies.removeAllViews();
        // getSubComments() must not return null. An empty list simply adds no reply rows.
        for (int i = 0; i < comment.getSubComments().size(); i++) {
            // attachToRoot is false so the row gets the container's layout params; it is added
            // explicitly after binding.
            View replyRow = LayoutInflater.from(context).inflate(R.layout.post_comment_reply_item, replies, false);
            bindComment(replyRow, comment.getSubComments().get(i));
            // The second reply of comment 2 gets CommunityReplyViewHolder(this, 1, 2).
            replyRow.findViewById(R.id.commentMenu).setOnClickListener(new CommunityReplyViewHolder(this, i, position));
            replies.addView(replyRow);
        }
    }

    /**
     * Serves both comment rows and reply rows, which is why it takes the Comment type both are
     * passed as.
     */
    private void bindComment(View row, PostCommentsListDO.Comment comment) {
        ImageView picture = row.findViewById(R.id.commentUserImage);
        TextView name = row.findViewById(R.id.commentUserName);
        ((TextView) row.findViewById(R.id.commentText)).setText(comment.getComment());
        ((TextView) row.findViewById(R.id.commentTime)).setText(comment.getCreatedAt());
        name.setText(comment.getUserName());
        // The bold font is reapplied to the name on every bind.
        AppUtils.applyBoldFont(context, name);
        // A null or empty URL falls back to the placeholder, so a recycled row never keeps an
        // earlier author's picture.
        if (comment.getUserProfilePic() == null || comment.getUserProfilePic().isEmpty())
            picture.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, picture, comment.getUserProfilePic());
        View.OnClickListener openProfile = v -> {
            intent = new Intent(context, CommunityProfileActivity.class);
            intent.putExtra("profileUserId", comment.getUserId());
            intent.putExtra("profileUserType", comment.getUserType());
            context.startActivity(intent);
        };
        picture.setOnClickListener(openProfile);
        name.setOnClickListener(openProfile);
    }
}
