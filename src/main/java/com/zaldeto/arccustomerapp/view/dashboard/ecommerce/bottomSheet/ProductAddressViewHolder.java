package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One address row of the address sheet; moreImage anchors the row's edit/delete menu.
 */
public final class ProductAddressViewHolder extends RecyclerView.ViewHolder {
    public View moreImage;

    public ProductAddressViewHolder(View view) {
        super(view);
        moreImage = view.findViewById(R.id.imgMore);
    }
}
