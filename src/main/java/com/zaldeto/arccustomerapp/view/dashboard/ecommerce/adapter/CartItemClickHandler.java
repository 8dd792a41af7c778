package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;

/**
 * Handler group of a cart row, one per action: 0 the remove button, which asks first
 * (DialogClickListener's mode 9 reaches the cart screen through holder.activity when the member
 * confirms), 1 the plus button, which adds one.
 */
public final class CartItemClickHandler implements View.OnClickListener {
    public final int action;
    public final CartItemViewHolder holder;

    public CartItemClickHandler(CartItemViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            AppUtils.showConfirmDialogWithCancel(v.getContext(), "Remove " + holder.item.getProductName() + " from the cart?", "Alert",
                    "Yes", "No", new DialogClickListener(9, this, holder.item), true);
        } else {
            ((CartItemListener) holder.activity).changeQuantity(holder.item, "1");
        }
    }
}
