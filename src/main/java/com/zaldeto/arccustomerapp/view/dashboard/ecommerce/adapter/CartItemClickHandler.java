package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * Handler group of a cart row, one per action. DialogClickListener's mode 9 reaches the cart screen
 * through holder.activity when the member confirms removing the product.
 */
public final class CartItemClickHandler {
    public final int action;
    public final CartItemViewHolder holder;

    public CartItemClickHandler(CartItemViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}
