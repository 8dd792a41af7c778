package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductMedium;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

/**
 * A tap on one of a product's images (the view's tag is its position), on the row (action 0) or the
 * image (1): a video opens in the app that plays it, an image full screen.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final DashboardMultiTypeAdapter adapter;
    public final int action;

    public ProductClickListener(DashboardMultiTypeAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ProductMedium medium = (ProductMedium) adapter.items.get((Integer) v.getTag());
        Intent intent;
        if (medium.getProductVideo() != null && !medium.getProductVideo().equals("")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(medium.getProductVideo()));
        } else {
            intent = new Intent(adapter.context, ZoomImageActivity.class);
            intent.putExtra("url", medium.getProductImg());
        }
        adapter.context.startActivity(intent);
    }
}
