package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;

/**
 * The text watcher of a screen's search box; mode picks the screen. 6: the product list, which asks
 * again from the first page for its store's and category's products that match the text; 8: the order history,
 * which asks again from the first page for the orders that match it.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object host;
    public final int mode;

    public SearchTextWatcher(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 6:
                CommerceProductListActivity activity = (CommerceProductListActivity) host;
                activity.productList.clear();
                if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                    activity.productListAdapter.notifyDataSetChanged();
                } else {
                    activity.productGridAdapter.notifyDataSetChanged();
                }
                activity.pageNumber = 1;
                AppUtils.showViews(activity.loadingView);
                activity.productViewModel.loadProducts(activity.categoryId, s.toString(), "", "", "", activity.pageNumber, activity.storeId, "");
                break;
            case 8: {
                OrderHistoryListActivity orders = (OrderHistoryListActivity) host;
                orders.searchQuery = s.toString();
                orders.orderList.clear();
                orders.adapter.notifyDataSetChanged();
                orders.pageNumber = 1;
                orders.loadOrders();
                break;
            }
        }
    }
}
