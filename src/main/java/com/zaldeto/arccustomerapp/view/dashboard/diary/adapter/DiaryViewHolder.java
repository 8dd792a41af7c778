package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One row of the diary list: the entry's title, upload date, its picture or video (mediaLayout) or
 * file (fileLayout), the club's notes on it; the card (menuView) opens it, moreImage (also
 * actionView) anchors its edit/delete menu.
 */
public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public final View menuView;
    public final TextView nameText;
    public final TextView uploadedText;
    public final View mediaLayout;
    public final ImageView previewImage;
    public final View playIcon;
    public final View fileLayout;
    public final ImageView fileIcon;
    public final TextView viewFileText;
    public final RecyclerView notesRecycler;
    public final View moreImage;
    public final View actionView;

    public DiaryViewHolder(View view) {
        super(view);
        menuView = view.findViewById(R.id.container);
        nameText = view.findViewById(R.id.txtName);
        uploadedText = view.findViewById(R.id.txtUploaded);
        mediaLayout = view.findViewById(R.id.mediaLayout);
        previewImage = view.findViewById(R.id.imgPreview);
        playIcon = view.findViewById(R.id.imgPlay);
        fileLayout = view.findViewById(R.id.fileLayout);
        fileIcon = view.findViewById(R.id.imgFile);
        viewFileText = view.findViewById(R.id.txtViewFile);
        notesRecycler = view.findViewById(R.id.notesRecycler);
        moreImage = view.findViewById(R.id.imgMore);
        actionView = moreImage;
    }
}
