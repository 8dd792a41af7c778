/*
 * Keeps a row's root view and its title TextView, looked up once when the holder is made, for the
 * adapter to fill.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

/**
 * One activity level choice of DiaryMultiAdapter's default view type.
 */
public final class ActivityLevelViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView titleText;

    /**
     * The adapter argument is not stored; only the view is kept.
     */
    public ActivityLevelViewHolder(DiaryMultiAdapter adapter, View view) {
        super(view);
        rowView = view;
        titleText = view.findViewById(R.id.txtTitle);
    }
}
