/*
 * Looks up each view of a board post row once, when the holder is built, so the adapter's binding
 * reaches them through fields and not through repeated findViewById calls on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One post of a challenge's board: its author, status and menu, its picture or video, text, task,
 * date, claps and comments.
 */
public final class ChallengeBoardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView profileImage, moreButton, mediaImage, playIcon;
    public final TextView userNameText, statusText, descriptionText, taskText, dateText, clapsText, commentsText;
    public final View mediaLayout, interactionView;

    /**
     * The view must come from a layout containing all thirteen ids; findViewById returns null for
     * a missing one, leaving that field null.
     */
    public ChallengeBoardViewHolder(View view) {
        super(view);
        profileImage = view.findViewById(R.id.profileImg);
        userNameText = view.findViewById(R.id.userNameTxt);
        statusText = view.findViewById(R.id.statusTxt);
        moreButton = view.findViewById(R.id.moreBtn);
        mediaLayout = view.findViewById(R.id.mediaLayout);
        mediaImage = view.findViewById(R.id.mediaImg);
        playIcon = view.findViewById(R.id.playIcon);
        descriptionText = view.findViewById(R.id.descriptionTxt);
        taskText = view.findViewById(R.id.taskTxt);
        dateText = view.findViewById(R.id.dateTxt);
        clapsText = view.findViewById(R.id.clapsTxt);
        commentsText = view.findViewById(R.id.commentsTxt);
        // interactionView is kept as one view, so the claps and comments area can be shown or
        // hidden as a unit.
        interactionView = view.findViewById(R.id.interactionLayout);
    }
}
