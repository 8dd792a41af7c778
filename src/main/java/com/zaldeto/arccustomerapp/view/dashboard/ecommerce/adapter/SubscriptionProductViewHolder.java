/*
 * Looks up, once at creation, the image, type icon and text views that a subscription product row
 * shows. These include a quantity text that the product grid's holder does not have.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

/**
 * One product of the subscribe screen's list (DiaryMultiAdapter type 5).
 */
public final class SubscriptionProductViewHolder extends RecyclerView.ViewHolder {
    public final ImageView productImage, typeIcon;
    public final TextView nameText, categoryText, variantText, priceText, originalPriceText, quantityText;

    public SubscriptionProductViewHolder(DiaryMultiAdapter adapter, View view) {
        super(view);
        productImage = view.findViewById(R.id.imgProduct);
        typeIcon = view.findViewById(R.id.imgProductType);
        nameText = view.findViewById(R.id.lblProductName);
        categoryText = view.findViewById(R.id.lblProductCategory);
        variantText = view.findViewById(R.id.txtVariant);
        priceText = view.findViewById(R.id.txtNewPrice);
        originalPriceText = view.findViewById(R.id.txtOldPrice);
        // txtQuantity must exist in the row layout; otherwise findViewById yields null and setting
        // its text fails.
        quantityText = view.findViewById(R.id.txtQuantity);
    }
}
