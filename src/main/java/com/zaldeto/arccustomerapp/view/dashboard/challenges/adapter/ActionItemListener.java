/*
 * Adapts one comment's reply list to the comment row layout that replies share with comments.
 * CommentAdapter builds one of these for each comment it binds, passing that comment's replies and
 * its position. Each holder is created with the main-comment views hidden and three click
 * listeners attached once. Each bind then writes the reply's position into the tags that those
 * listeners read.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The replies of the comment at selectedSubComment in CommentAdapter (adapter). A reply's menu
 * (SubCommentMenuClickListener) offers delete to its author or report to the others, sent through
 * the adapter's service with the comment's position; its picture or name opens the author's profile.
 */
public final class ActionItemListener extends RecyclerView.Adapter<PostCommentViewHolder> {
    public final CommentAdapter adapter;
    public final Context context;
    public final List subComments;
    /**
     * The position of the parent comment in CommentAdapter's list, as passed from its bind.
     */
    public final int selectedSubComment;

    public ActionItemListener(CommentAdapter adapter, List subComments, int selectedSubComment) {
        this.adapter = adapter;
        // Borrows the parent adapter's context, so both lists inflate and load images with the
        // same one.
        this.context = adapter.context;
        this.subComments = subComments;
        this.selectedSubComment = selectedSubComment;
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    @Override
    public PostCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PostCommentViewHolder holder = new PostCommentViewHolder(this, LayoutInflater.from(context).inflate(R.layout.challenge_comment_item, parent, false));
        // Hides the main-comment part and the nested list, so this row shows only the reply part
        // of the shared layout.
        AppUtils.hideViews(holder.mainPost, holder.mainPostView, holder.subCommentRecycler);
        // The listeners are attached once per holder; they find their reply through the view's
        // tag, not through a captured item.
        holder.replyPostImage.setOnClickListener(new SubCommentProfileClickListener(this));
        holder.replyUserName.setOnClickListener(new SubCommentAuthorClickListener(this));
        holder.replyPostMenu.setOnClickListener(new SubCommentMenuClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(PostCommentViewHolder holder, int position) {
        // subComments is a raw List, and each element must be a SubComment or this cast throws.
        ChallengePostCommentDO.AllComment.SubComment reply = (ChallengePostCommentDO.AllComment.SubComment) subComments.get(position);
        holder.replyUserName.setText(reply.getUserName());
        holder.replyComment.setText(reply.getComment());
        holder.replyTime.setText(reply.getCreatedAt());
        // A null or empty picture URL shows the default profile icon in place of a network load.
        if (reply.getUserProfilePic() == null || reply.getUserProfilePic().isEmpty())
            holder.replyPostImage.setImageResource(R.drawable.profile_image_icon);
        else
            AppUtils.loadImage(context, holder.replyPostImage, reply.getUserProfilePic());
        // The tags are rewritten on every bind because recycled holders move to other positions,
        // and the listeners index subComments by them.
        holder.replyPostImage.setTag(position);
        holder.replyUserName.setTag(position);
        holder.replyPostMenu.setTag(position);
    }
}
