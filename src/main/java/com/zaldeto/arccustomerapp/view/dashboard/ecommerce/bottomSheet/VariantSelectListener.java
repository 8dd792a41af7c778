package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * The screen that VariantBottomSheet shows a product's variants for (CommerceProductDetailsActivity);
 * the picked variant is loaded through ActionClickListener cases 2 and 3.
 */
public interface VariantSelectListener {
}
