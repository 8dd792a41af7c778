/*
 * Holds the single ImageView of a product-picture row, looked up once when the holder is created
 * so that binding can reuse it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One picture of a campaign product.
 */
public final class ProductDetailImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ProductDetailImageHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.productImg);
    }
}
