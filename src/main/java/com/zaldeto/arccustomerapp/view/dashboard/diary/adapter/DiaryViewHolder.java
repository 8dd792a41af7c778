package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the diary list; moreImage anchors the row's edit/delete menu. The diary issue binds
 * its views.
 */
public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public View moreImage;

    public DiaryViewHolder(View view) {
        super(view);
    }
}
