package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

/**
 * The screen that DiaryMultiAdapter's subscription rows (type 5) report to.
 */
public interface ProductItemListener {
}
