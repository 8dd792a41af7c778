package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One size or colour chip of the product filter; selectedIndicator shows while it is selected.
 */
public final class ProductSizeViewHolder extends RecyclerView.ViewHolder {
    public View selectedIndicator;
    public final TextView nameText;

    public ProductSizeViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.rowTitle);
        selectedIndicator = view.findViewById(R.id.imgSelected);
    }
}
