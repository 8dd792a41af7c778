/*
 * Finds a cart row's image, texts and three buttons once, in the constructor. The click handlers
 * read item and activity from the holder when a button is tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.ydl.gsfitness.R;

/**
 * Holds one product row of the member's cart. activity is the CartItemListener the row reports to,
 * item the line it shows.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as Object; CartItemClickHandler and CartItemRemoveHandler cast it to CartItemListener,
     * so it must implement that interface.
     */
    public final Object activity;
    /**
     * Not final, so it can be replaced when the holder shows another line; the handlers read it at
     * tap time.
     */
    public CartList item;
    public final ImageView productImage;
    public final TextView nameText, variantText, priceText, quantityText;
    public final View minusButton, plusButton, removeButton;

    public CartItemViewHolder(View itemView, Object activity) {
        super(itemView);
        this.activity = activity;
        productImage = itemView.findViewById(R.id.imgProduct);
        nameText = itemView.findViewById(R.id.lblProductName);
        variantText = itemView.findViewById(R.id.lblVariant);
        priceText = itemView.findViewById(R.id.txtNewPrice);
        quantityText = itemView.findViewById(R.id.txtQuantity);
        minusButton = itemView.findViewById(R.id.btnMinus);
        plusButton = itemView.findViewById(R.id.btnPlus);
        removeButton = itemView.findViewById(R.id.imgRemove);
    }
}
