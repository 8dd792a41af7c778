/*
 * Binds each cart line to a CartItemViewHolder: name, variant, price with the currency before it,
 * quantity and picture. Each row's three buttons get handlers built on the holder, and the holder
 * carries the cart screen passed in at construction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The lines of the member's cart (CartList), each with its quantity controls and remove button;
 * activity is the cart screen the rows report to.
 */
public final class CartListAdapter extends RecyclerView.Adapter {
    public final CartItemListener activity;
    public final List items;
    public final String currency;

    public CartListAdapter(CartItemListener activity, List items, String currency) {
        this.activity = activity;
        this.items = items;
        this.currency = currency;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the listener when it is created, so a recycled row still reports to the
        // same screen.
        return new CartItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_raw, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartItemViewHolder holder = (CartItemViewHolder) viewHolder;
        // The bound line is stored on the holder, which the click handlers below receive, so they
        // can reach the line the row shows now.
        holder.item = (CartList) items.get(position);
        holder.nameText.setText(holder.item.getProductName());
        holder.variantText.setText(holder.item.getVariantName());
        // The currency is a bare prefix with no space: currency "$" and price "12.50" show as
        // "$12.50".
        holder.priceText.setText(currency + holder.item.getPrice());
        holder.quantityText.setText(holder.item.getQuantity());
        // The picture loads only for a non-null, non-empty URL; otherwise the image view is not
        // touched.
        if (holder.item.getProductImage() != null && !holder.item.getProductImage().equals(""))
            AppUtils.loadImageDrawable(holder.itemView.getContext(), holder.productImage, holder.item.getProductImage());
        // Listeners are set again on every bind because the same holder is reused for other
        // positions.
        holder.removeButton.setOnClickListener(new CartItemClickHandler(holder, 0));
        holder.plusButton.setOnClickListener(new CartItemClickHandler(holder, 1));
        holder.minusButton.setOnClickListener(new CartItemRemoveHandler(holder, 0));
    }
}
