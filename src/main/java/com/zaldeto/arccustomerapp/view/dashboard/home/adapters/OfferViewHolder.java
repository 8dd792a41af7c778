/*
 * Holds the views of one OffersAdapter row, which holds two blocks. The offer block has an image
 * and button text. The product block has an image, name, type icon, description, old and new
 * price, stock count, redeem text and a nested list of extra details. All views are found once
 * here, and fonts come from the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.karumi.dexter.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder {

    public final CardView container;
    public final TextView buttonTxt;
    public final TextView productName;
    public final TextView productDesc;
    public final TextView oldPrice;
    public final TextView newPrice;
    public final ImageView offersImg;
    public final ImageView productTypeImg;

    public final ImageView productImg;
    public final LinearLayout linearOffer;
    public final LinearLayout linearProduct;
    /**
     * No adapter or layout manager is set on this nested list here, and a RecyclerView shows
     * nothing until both are set.
     */
    public final RecyclerView extraDetails;
    public final TextView stockCount;

    public final TextView redeem;

    public OfferViewHolder(final OffersAdapter adapter, final View view) {
        super(view);

        container = view.findViewById(R.id.container);

        linearOffer = view.findViewById(com.ydl.gsfitness.R.id.linearOffer);
        offersImg = view.findViewById(com.ydl.gsfitness.R.id.offersImg);
        buttonTxt = view.findViewById(com.ydl.gsfitness.R.id.buttonTxt);

        linearProduct = view.findViewById(com.ydl.gsfitness.R.id.linearProduct);
        productImg = view.findViewById(com.ydl.gsfitness.R.id.productImg);
        LinearLayout ll = view.findViewById(com.ydl.gsfitness.R.id.linearProductDetails);
        productName = view.findViewById(com.ydl.gsfitness.R.id.txtProdName);
        productTypeImg = view.findViewById(com.ydl.gsfitness.R.id.productTypeImg);
        productDesc = view.findViewById(com.ydl.gsfitness.R.id.txtProdDesc);
        RelativeLayout relativeLayout = view.findViewById(com.ydl.gsfitness.R.id.relativePrice);
        oldPrice = view.findViewById(com.ydl.gsfitness.R.id.txtOldPrice);
        newPrice = view.findViewById(com.ydl.gsfitness.R.id.txtNewPrice);
        stockCount = view.findViewById(com.ydl.gsfitness.R.id.txtStockCount);
        extraDetails = view.findViewById(com.ydl.gsfitness.R.id.rvExtraDetails);

        redeem = view.findViewById(com.ydl.gsfitness.R.id.txtRedeem);

        // The button and new price get semi-bold, the name and redeem text get bold, the
        // description and stock count get regular, and the old price gets light.
        AppUtils.applySemiBoldFont(adapter.context, buttonTxt, newPrice);

        AppUtils.applyBoldFont(adapter.context, productName, redeem);

        AppUtils.applyRegularFont(adapter.context, productDesc, stockCount);

        AppUtils.applyLightFont(adapter.context, oldPrice);
    }

}
