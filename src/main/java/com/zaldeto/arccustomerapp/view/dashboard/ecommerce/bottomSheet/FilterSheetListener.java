package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The screen that DeliveryStatusSheet hands the chosen delivery status to (OrderHistoryListActivity).
 */
public interface FilterSheetListener {
}
