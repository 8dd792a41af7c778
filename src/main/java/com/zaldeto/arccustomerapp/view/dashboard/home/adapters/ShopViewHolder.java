package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

/**
 * Holder for one shop row: the row itself, the card and the shop name. No fonts are applied, so the layout's
 * typeface shows.
 */
public final class ShopViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final CardView container;
    public final TextView shopName;

    public ShopViewHolder(final View view) {
        super(view);

        root = view;
        container = view.findViewById(R.id.container);
        shopName = view.findViewById(com.ydl.gsfitness.R.id.txtShop);
    }
}
