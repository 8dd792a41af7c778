/*
 * A clickable span that opens StoreInfoActivity for the product's store.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;

/**
 * The store's name in a product's details (kind 0); a tap opens the store's info.
 */
public final class StoreNameSpan extends ClickableSpan {
    public final CommerceProductDetailsActivity activity;
    public final ProductDetailsDO product;

    public StoreNameSpan(CommerceProductDetailsActivity activity, ProductDetailsDO product, int kind) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View widget) {
        // The intent starts from the details screen, so the store info screen opens on top of it.
        Intent intent = new Intent(activity, StoreInfoActivity.class);
        // StoreInfoActivity reads this storeId extra. The id is read from product at tap time, not
        // when the span is built.
        intent.putExtra("storeId", product.getStoreId());
        activity.startActivity(intent);
    }
}
