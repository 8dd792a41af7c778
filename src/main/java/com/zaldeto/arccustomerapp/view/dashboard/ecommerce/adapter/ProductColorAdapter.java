/*
 * Lists size or colour options as item_sheet_row chips. The selection mark shows only on the row
 * at selectedPosition. Each row is tagged with its position so the shared DashboardClickListener
 * (case 21) can tell which row was tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The sizes (SizeVarient) or colours (ColorVarient) of the product filter, one selectable at a time:
 * selectedPosition is the selected row, 555555555 for none; a tap toggles a row (DashboardClickListener
 * case 21).
 */
public class ProductColorAdapter extends RecyclerView.Adapter {
    /**
     * No row position can reach this value, so position == selectedPosition is false for every row
     * until something sets it.
     */
    public int selectedPosition = 555555555;
    public final List items;

    public ProductColorAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductSizeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductSizeViewHolder holder = (ProductSizeViewHolder) viewHolder;
        Object option = items.get(position);
        // Any item that is not a SizeVarient is cast to ColorVarient, so the list may hold only
        // these two types. A SizeVarient shows getSize() and a ColorVarient shows getColor().
        holder.nameText.setText(option instanceof SizeVarient ? ((SizeVarient) option).getSize() : ((ColorVarient) option).getColor());
        // INVISIBLE rather than GONE keeps the indicator's space, so chips keep the same layout
        // whether or not they are selected.
        holder.selectedIndicator.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // The tag carries the position to the click listener. It is rewritten on each bind because
        // recycled rows move.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new DashboardClickListener(21, this, holder));
    }
}
