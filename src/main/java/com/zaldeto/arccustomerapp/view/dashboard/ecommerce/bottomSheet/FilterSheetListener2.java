package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The screen that FilterBottomSheet hands the chosen store and category to (ProductFilterActivity).
 */
public interface FilterSheetListener2 {
}
