/*
 * Opens CommerceProductDetailsActivity for the product captured at construction, passing its
 * store, product and variant ids as extras. The adapter is used only for its context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;

/**
 * A tap on a row of the product list (DiaryMultiAdapter type 4): opens the bound product's details, as
 * the product grid's tap does (course ActionClickListener 25).
 */
public final class ProductItemClickListener implements View.OnClickListener {
    public final DiaryMultiAdapter adapter;
    public final ProductViewHolder holder;
    public final Product product;
    public final int type;

    public ProductItemClickListener(DiaryMultiAdapter adapter, ProductViewHolder holder, Product product, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is cast to Context, then used both to build the explicit intent
        // and to start it.
        Context context = (Context) adapter.context;
        Intent intent = new Intent(context, CommerceProductDetailsActivity.class);
        // The product is fixed when the listener is made, so a new listener must be created on
        // each bind to follow the row's current product. The keys "storeId", "productId" and
        // "productVariantId" are the ones the details screen is started with.
        intent.putExtra("storeId", product.getStoreId());
        intent.putExtra("productId", product.getProductId());
        intent.putExtra("productVariantId", product.getProductVarientId());
        context.startActivity(intent);
    }
}
