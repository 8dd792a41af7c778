package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One challenge image of the home tab (layout_images_list_raw): its card and its image.
 */
public final class ImageListViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView imageView;

    public ImageListViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
    }
}
