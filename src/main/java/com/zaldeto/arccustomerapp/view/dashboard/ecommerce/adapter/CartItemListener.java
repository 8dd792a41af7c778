package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The screen that a cart row reports to (CartProductListingActivity); its callbacks come with the
 * cart's rows.
 */
public interface CartItemListener {
}
