package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A challenge board post's comments (ChallengePostCommentActivity), each with its replies in a nested
 * list (ActionItemListener). A comment's menu (CommentMenuClickListener) offers reply, and delete to
 * its author or report to the others; its picture or name opens the author's community profile.
 */
public final class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    public final Context context;
    public final List comments;
    // The screen's CommentActionListener: callback takes a comment's actions, service a reply's.
    public final StatusCallback callback, service;
    public PopupMenu popupMenu;
    public Intent intent;

    public CommentAdapter(Context context, List comments, StatusCallback callback) {
        this.context = context;
        this.comments = comments;
        this.callback = callback;
        this.service = callback;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(this, LayoutInflater.from(context).inflate(R.layout.challenge_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        ChallengePostCommentDO.AllComment comment = (ChallengePostCommentDO.AllComment) comments.get(position);
        holder.userName.setText(comment.getUserName());
        holder.commentText.setText(comment.getComment());
        holder.timeText.setText(comment.getCreatedAt());
        if (comment.getUserProfilePic() == null || comment.getUserProfilePic().isEmpty())
            holder.userImage.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, holder.userImage, comment.getUserProfilePic());
        holder.userImage.setTag(position);
        holder.userName.setTag(position);
        holder.menuIcon.setTag(position);
        holder.subCommentRecycler.setAdapter(new ActionItemListener(this, comment.getSubComments(), position));
    }
}
