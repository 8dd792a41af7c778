/*
 * Reads the tapped row's position from the view tag, takes that StoresList from the adapter's
 * items, and starts a screen for its store id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.StoresList;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;

/**
 * A tap on a store row (the view's tag is its position): action 0 opens the store's info, 1 its
 * categories.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final DashboardMultiTypeAdapter adapter;
    public final int action;

    public StoreClickListener(DashboardMultiTypeAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        StoresList store = (StoresList) adapter.items.get((Integer) v.getTag());
        // Any action other than 0 opens EcommerceCategoryListActivity, not only 1, and both
        // screens receive only the "storeId" extra. For example, action 1 on a row tagged 3 opens
        // the categories for items.get(3).
        Intent intent = new Intent(adapter.context, action == 0 ? StoreInfoActivity.class : EcommerceCategoryListActivity.class);
        intent.putExtra("storeId", store.getStoreId());
        adapter.context.startActivity(intent);
    }
}
