package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The product filter's sheet of stores and categories. The statics carry the current choice
 * between the filter screen and the sheet: selectedStoreIndex is the chosen store's index in the
 * filter list, appliedSizeColorFilter the size and colour filter in force ("" for none). Its views
 * come with the shop issue.
 */
public class FilterBottomSheet extends com.google.android.material.bottomsheet.h {
    public static int selectedStoreIndex;
    public static String appliedSizeColorFilter = "";
    public FilterSheetListener2 filterListener;
}
