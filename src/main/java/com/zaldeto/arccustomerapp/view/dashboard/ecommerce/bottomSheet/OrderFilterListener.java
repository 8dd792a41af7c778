package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The screen whose orders the status and date filters narrow (OrderHistoryListActivity).
 */
public interface OrderFilterListener {
}
