/*
 * Holds the views of one comment row, which has a main post section, a reply section and a nested
 * list for sub comments. Fonts are set once at creation, using the context of the given
 * ActionItemListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class PostCommentViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainPost;
    public final ImageView replyPostImage;
    public final LinearLayout replyPost;
    public final ImageView replyPostMenu;
    public final TextView mainComment, mainTime, mainUserName, replyComment, replyUserName, replyTime;
    public final View mainPostView, replyPostView;
    public final RecyclerView subCommentRecycler;

    /**
     * The inflated layout should contain every id looked up here, since findViewById returns null
     * for an id it cannot find; the listener's context must already be set, because font setup
     * reads it in this constructor.
     */
    public PostCommentViewHolder(ActionItemListener actionItemListener, View itemView) {
        super(itemView);
        mainPost = itemView.findViewById(R.id.mainPost);
        // The user image and the main menu icon are looked up but kept only in locals, so binders
        // cannot reach them through this holder.
        ImageView mainUserImage = itemView.findViewById(R.id.mainUsrImage);
        mainUserName = itemView.findViewById(R.id.mainUserName);
        mainTime = itemView.findViewById(R.id.mainTime);
        mainComment = itemView.findViewById(R.id.mainPostComment);
        ImageView mainPostMenu = itemView.findViewById(R.id.mainPostMenu);
        mainPostView = itemView.findViewById(R.id.viewMainPost);
        replyPost = itemView.findViewById(R.id.replyPost);
        replyPostImage = itemView.findViewById(R.id.replyPostImg);
        replyUserName = itemView.findViewById(R.id.replyUserName);
        replyTime = itemView.findViewById(R.id.replyTime);
        replyPostMenu = itemView.findViewById(R.id.replyPostMenu);
        replyComment = itemView.findViewById(R.id.replyPostComment);
        replyPostView = itemView.findViewById(R.id.viewReplyPost);
        subCommentRecycler = itemView.findViewById(R.id.subCommentRecycler);
        // Bold goes to the whole main post container and the reply user name; light goes to both
        // timestamps.
        AppUtils.applyBoldFont(actionItemListener.context, mainPost,replyUserName);
        AppUtils.applyLightFont(actionItemListener.context, mainTime,replyTime);
    }
}
