package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * Handler group of a cart row, one per action. DialogClickListener's mode 10 reaches the cart screen
 * through holder.activity when the member confirms removing the product.
 */
public final class CartItemRemoveHandler {
    public final int action;
    public final CartItemViewHolder holder;

    public CartItemRemoveHandler(CartItemViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}
