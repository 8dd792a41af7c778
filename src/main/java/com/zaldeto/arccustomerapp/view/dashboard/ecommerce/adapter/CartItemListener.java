package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import com.zaldeto.arccustomerapp.model.ecommerce.CartList;

/**
 * The screen that a cart row reports to (CartProductListingActivity).
 */
public interface CartItemListener {
    /** Adds quantity (negative to take away) of the line's product to the cart. */
    void changeQuantity(CartList item, String quantity);
}
