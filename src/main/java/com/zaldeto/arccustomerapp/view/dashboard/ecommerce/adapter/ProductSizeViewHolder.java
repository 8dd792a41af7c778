package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One size or colour chip of the product filter; selectedIndicator shows while it is selected. The shop
 * issue binds its views.
 */
public final class ProductSizeViewHolder extends RecyclerView.ViewHolder {
    public View selectedIndicator;

    public ProductSizeViewHolder(View view) {
        super(view);
    }
}
