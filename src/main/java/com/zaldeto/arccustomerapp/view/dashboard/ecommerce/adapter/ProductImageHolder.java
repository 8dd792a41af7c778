/*
 * Holds the views of one product media row, looked up once by id when the holder is created: the
 * whole row as root for taps, the product image, and a thumbnail overlay.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One image of a product's details; videoThumb marks a video.
 */
public final class ProductImageHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView imageView, videoThumb;

    public ProductImageHolder(View view) {
        super(view);
        root = view;
        imageView = view.findViewById(R.id.imgProduct);
        videoThumb = view.findViewById(R.id.imgVideoThumb);
    }
}
