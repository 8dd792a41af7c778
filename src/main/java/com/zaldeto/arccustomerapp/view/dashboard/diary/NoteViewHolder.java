package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One note on a diary entry: the note, its writer's picture and name, and the entry's edit button
 * (moreView).
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final View noteLayout;
    public final TextView noteText;
    public final ImageView profileImage;
    public final TextView userNameText;
    public final View moreView;

    public NoteViewHolder(View view) {
        super(view);
        noteLayout = view.findViewById(R.id.noteLayout);
        noteText = view.findViewById(R.id.txtNote);
        profileImage = view.findViewById(R.id.imgProfile);
        userNameText = view.findViewById(R.id.txtUserName);
        moreView = view.findViewById(R.id.imgMore);
    }
}
