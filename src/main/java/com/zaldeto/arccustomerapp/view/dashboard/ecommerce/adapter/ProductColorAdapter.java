package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The sizes or colours of the product filter, one selectable at a time: selectedPosition is the selected row,
 * 555555555 for none. Its rows come with the shop issue.
 */
public abstract class ProductColorAdapter extends RecyclerView.Adapter {
    public int selectedPosition = 555555555;
}
