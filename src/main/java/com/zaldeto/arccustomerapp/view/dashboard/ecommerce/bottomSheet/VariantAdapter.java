/*
 * Binds each ColorVarient or SizeVarient from VariantBottomSheet to a titled row. Taps go to an
 * ActionClickListener built with this adapter and its action code, and the row's position travels
 * as the view's tag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The rows of VariantBottomSheet; action is what a tap does (ActionClickListener 2 for a colour, 3
 * for a size).
 */
public final class VariantAdapter extends RecyclerView.Adapter {
    public final VariantBottomSheet sheet;
    public final List items;
    public final int action;

    /**
     * items is kept as given, not copied; action is 2 or 3, as VariantBottomSheet chooses.
     */
    public VariantAdapter(VariantBottomSheet sheet, List items, int action) {
        this.sheet = sheet;
        this.items = items;
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheet_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any item that is not a ColorVarient is cast to SizeVarient, so the list must hold only
        // these two types.
        Object item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.rowTitle)).setText(item instanceof ColorVarient
                ? ((ColorVarient) item).getColor() : ((SizeVarient) item).getSize());
        // The tick is hidden on every row, so no current variant is marked.
        AppUtils.hideViews(holder.itemView.findViewById(R.id.imgSelected));
        // One listener class serves every row, so the position it needs is read from this tag.
        holder.itemView.setTag(position);
        // A fresh listener is made at each bind, carrying the same adapter and action.
        holder.itemView.setOnClickListener(new ActionClickListener(this, action));
    }
}
