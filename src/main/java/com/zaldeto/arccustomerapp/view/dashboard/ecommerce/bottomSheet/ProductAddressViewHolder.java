package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One address row of the address sheet; moreImage anchors the row's edit/delete menu. The address
 * issue binds its views.
 */
public final class ProductAddressViewHolder extends RecyclerView.ViewHolder {
    public View moreImage;

    public ProductAddressViewHolder(View view) {
        super(view);
    }
}
