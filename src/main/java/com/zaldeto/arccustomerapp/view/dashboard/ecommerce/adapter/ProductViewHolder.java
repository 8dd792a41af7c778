package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One product of the product grid.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ImageView productImage;
    public final TextView nameText, categoryText, priceText, originalPriceText;
    public final CheckBox checkBox;

    public ProductViewHolder(View view) {
        super(view);
        productImage = view.findViewById(R.id.imgProduct);
        nameText = view.findViewById(R.id.lblProductName);
        categoryText = view.findViewById(R.id.lblProductCategory);
        priceText = view.findViewById(R.id.txtNewPrice);
        originalPriceText = view.findViewById(R.id.txtOldPrice);
        checkBox = view.findViewById(R.id.chkProduct);
    }
}
