package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The screen that the product rows report to (CommerceProductListActivity); the rows of
 * DiaryMultiAdapter know it as their ProductListListener.
 */
public interface ProductAdapterCallback extends ProductListListener {
}
