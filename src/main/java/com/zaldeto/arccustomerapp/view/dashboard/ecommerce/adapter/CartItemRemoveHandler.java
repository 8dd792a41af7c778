package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;

/**
 * The minus button of a cart row: takes one away, or, from the last one, asks whether to remove the
 * product (DialogClickListener's mode 10 reaches the cart screen through holder.activity when the
 * member confirms).
 */
public final class CartItemRemoveHandler implements View.OnClickListener {
    public final int action;
    public final CartItemViewHolder holder;

    public CartItemRemoveHandler(CartItemViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("1".equals(holder.item.getQuantity())) {
            AppUtils.showConfirmDialogWithCancel(v.getContext(), "Remove " + holder.item.getProductName() + " from the cart?", "Alert",
                    "Yes", "No", new DialogClickListener(10, this, holder.item), true);
        } else {
            ((CartItemListener) holder.activity).changeQuantity(holder.item, "-1");
        }
    }
}
