/*
 * Finds a post row's views once per holder and applies the fonts at creation.
 * CommunityPostAdapter's bind then only sets content and listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * Holds the views of one post of CommunityPostAdapter.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage, postImage, likeIcon, optionsButton;
    public final TextView userName, postTime, postText, likesText, commentsText;

    public PostViewHolder(CommunityPostAdapter adapter, View view) {
        super(view);
        profileImage = view.findViewById(R.id.postUserImage);
        userName = view.findViewById(R.id.postUserName);
        postTime = view.findViewById(R.id.postTime);
        // The postMenu view becomes optionsButton, which the adapter wires to
        // PostMenuClickListener.
        optionsButton = view.findViewById(R.id.postMenu);
        postText = view.findViewById(R.id.postText);
        postImage = view.findViewById(R.id.postImage);
        likeIcon = view.findViewById(R.id.likeIcon);
        likesText = view.findViewById(R.id.likesText);
        commentsText = view.findViewById(R.id.commentsText);
        // Only the author's name is bold. The post text and both counters use the regular font,
        // and the time keeps the layout's font.
        AppUtils.applyBoldFont(adapter.context, userName);
        AppUtils.applyRegularFont(adapter.context, postText, likesText, commentsText);
    }
}
