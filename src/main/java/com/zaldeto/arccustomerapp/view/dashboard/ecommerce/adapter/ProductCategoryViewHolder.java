package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One product category chip of the product filter; selectedIndicator shows while it is selected. The shop
 * issue binds its views.
 */
public final class ProductCategoryViewHolder extends RecyclerView.ViewHolder {
    public View selectedIndicator;

    public ProductCategoryViewHolder(View view) {
        super(view);
    }
}
