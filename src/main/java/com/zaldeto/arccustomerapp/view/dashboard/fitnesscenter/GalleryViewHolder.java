package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One photo of the club's gallery (gallery_list_item): the tappable container and its image.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView imageView;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.image);
    }
}
