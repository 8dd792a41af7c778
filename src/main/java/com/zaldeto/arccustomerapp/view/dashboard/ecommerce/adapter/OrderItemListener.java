package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The screen that lists the member's orders (OrderHistoryListActivity).
 */
public interface OrderItemListener {
}
