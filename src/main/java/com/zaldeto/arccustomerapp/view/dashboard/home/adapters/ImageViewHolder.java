/*
 * Holds the card and image of one image-only row, looked up once at creation. It takes no adapter
 * because it sets no fonts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final CardView container;
    public final ImageView image;

    public ImageViewHolder(final View view) {
        super(view);

        container = view.findViewById(R.id.container);
        image = view.findViewById(com.ydl.gsfitness.R.id.imgShow);
    }
}
