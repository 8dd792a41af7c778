/*
 * Finds the seven views of a promotion card once, when the holder is created, so binding only has
 * to set their content.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

/**
 * One club promotion (workout_promo_list_item, the layout FitnessPromoAdapter's rows use): its
 * card, picture, promoter's picture, texts and action button.
 */
public final class PromoHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView promoImage;
    public final ImageView smallPicView;
    public final TextView titleText;
    public final TextView subTitleText;
    public final TextView descriptionText;
    public final TextView actionButton;

    public PromoHolder(DashboardMultiTypeAdapter adapter, View view) {
        super(view);
        // container is the promoLayout view inside the row, not the item view itself.
        container = view.findViewById(R.id.promoLayout);
        promoImage = view.findViewById(R.id.promoImage);
        smallPicView = view.findViewById(R.id.promoterPic);
        titleText = view.findViewById(R.id.promoTxtTitle);
        subTitleText = view.findViewById(R.id.promoTxtSubtitle);
        descriptionText = view.findViewById(R.id.promoTxtInfo);
        // findViewById is generic, so a view in the layout that is no TextView fails here with a
        // ClassCastException. A Button extends TextView and fits.
        actionButton = view.findViewById(R.id.promoBtn);
    }
}
