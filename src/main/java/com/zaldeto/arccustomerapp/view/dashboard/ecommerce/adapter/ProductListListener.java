package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The screen that DiaryMultiAdapter's product rows report to.
 */
public interface ProductListListener {
}
