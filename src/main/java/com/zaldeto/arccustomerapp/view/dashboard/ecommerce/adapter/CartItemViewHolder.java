package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one product row of the member's cart. activity is the CartItemListener the row reports to.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final Object activity;

    public CartItemViewHolder(View itemView, Object activity) {
        super(itemView);
        this.activity = activity;
    }
}
