/*
 * Builds a top-level comment row from the layout it shares with replies, with the reply part
 * hidden. Everything that does not depend on the comment is done once here: the nested list's
 * layout manager, the fonts and the three click listeners. CommentAdapter's bind then fills the
 * texts, sets each tag to the position and gives the nested list a new ActionItemListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * A comment row of CommentAdapter: the comment's part of the row, with its replies' list under it.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView userImage, menuIcon;
    public final TextView userName, commentText, timeText;
    public final RecyclerView subCommentRecycler;

    public CommentViewHolder(CommentAdapter adapter, View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.mainUsrImage);
        userName = itemView.findViewById(R.id.mainUserName);
        commentText = itemView.findViewById(R.id.mainPostComment);
        timeText = itemView.findViewById(R.id.mainTime);
        menuIcon = itemView.findViewById(R.id.mainPostMenu);
        subCommentRecycler = itemView.findViewById(R.id.subCommentRecycler);
        // A RecyclerView shows nothing without a layout manager, so the nested reply list gets a
        // vertical one here, before any adapter is set.
        subCommentRecycler.setLayoutManager(new LinearLayoutManager(adapter.context));
        // ActionItemListener hides the opposite views, so each row type shows only its own half of
        // the layout.
        AppUtils.hideViews(itemView.findViewById(R.id.replyPost), itemView.findViewById(R.id.viewReplyPost));
        AppUtils.applyBoldFont(adapter.context, userName);
        AppUtils.applyLightFont(adapter.context, timeText);
        // These listeners are attached once and read the comment's position from the tag set at
        // bind time.
        userImage.setOnClickListener(new CommentProfileClickListener(adapter));
        userName.setOnClickListener(new CommentAuthorClickListener(adapter));
        menuIcon.setOnClickListener(new CommentMenuClickListener(adapter, this));
    }
}
