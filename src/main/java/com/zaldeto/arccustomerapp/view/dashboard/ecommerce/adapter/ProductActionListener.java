package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list rows' buttons (DiaryMultiAdapter type 4; the row's position is the view's tag): 0 adds
 * one of the product to the cart, as the details screen's Add to Cart does (the screen's onBaseResponse
 * shows the answer); 1 subscribes to it, as the screen's subscribe button does with a selection.
 */
public final class ProductActionListener implements View.OnClickListener {
    public final DiaryMultiAdapter adapter;
    public final int type;

    public ProductActionListener(DiaryMultiAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        CommerceProductListActivity activity = (CommerceProductListActivity) adapter.context;
        Product product = (Product) ((List) adapter.items).get((Integer) view.getTag());
        if (type == 0) {
            AppUtils.showProgress(activity);
            activity.productViewModel.updateCart(product.getProductId(), product.getProductVarientId(), "1", "");
        } else {
            ArrayList products = new ArrayList();
            products.add(product);
            Intent intent = new Intent(activity, EcommerceSubscribeProductActivity.class);
            intent.putExtra("productDetails", products);
            activity.startActivity(intent);
        }
    }
}
