package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One product of the product grid, or of the product list's rows (DiaryMultiAdapter type 4), which
 * also show the food type, the variant and the subscribe, select and add-to-cart controls.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ImageView productImage;
    public final TextView nameText, categoryText, priceText, originalPriceText;
    public final ImageView typeIcon;
    public final TextView variantText;
    public final View subscribeView, selectView, addToCartView;

    public ProductViewHolder(View view) {
        super(view);
        productImage = view.findViewById(R.id.imgProduct);
        nameText = view.findViewById(R.id.lblProductName);
        categoryText = view.findViewById(R.id.lblProductCategory);
        priceText = view.findViewById(R.id.txtNewPrice);
        originalPriceText = view.findViewById(R.id.txtOldPrice);
        typeIcon = view.findViewById(R.id.imgProductType);
        variantText = view.findViewById(R.id.txtVariant);
        subscribeView = view.findViewById(R.id.btnSubscribe);
        selectView = view.findViewById(R.id.chkSelect);
        addToCartView = view.findViewById(R.id.btnAddCart);
    }
}
