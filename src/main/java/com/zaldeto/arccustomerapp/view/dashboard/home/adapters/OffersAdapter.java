/*
 * Binds offers into offers_list_raw rows. onCreateViewHolder hands this adapter to each
 * OfferViewHolder, and onBindViewHolder sets the title and subtitle and leaves the tap to
 * ActionClickListener. The list is untyped, so each item is cast to OfferProductList at bind time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.OfferProductList;

import java.util.List;

/**
 * The offers of the offers screen (or the member's redeemed ones, by screenType), one row each with
 * the offer's title and subtitle. A tap opens the offer's link (ActionClickListener case 4).
 */
public class OffersAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;
    public String screenType;
    public int type;

    public OffersAdapter(Context context, List items, String screenType, int type) {
        this.context = context;
        this.items = items;
        this.screenType = screenType;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(this, LayoutInflater.from(context).inflate(R.layout.offers_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        try {
            OfferProductList offer = (OfferProductList) items.get(position);
            offerViewHolder.productName.setText(offer.getTitle());
            offerViewHolder.productDesc.setText(offer.getSubTitle());
            // The row's position goes in the container's tag so that ActionClickListener, shared
            // by every row, can find which offer was tapped.
            offerViewHolder.container.setTag(position);
            offerViewHolder.container.setOnClickListener(new ActionClickListener(this, 4));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
