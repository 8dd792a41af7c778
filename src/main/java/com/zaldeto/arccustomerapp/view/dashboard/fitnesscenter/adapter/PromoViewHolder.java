/*
 * Looks up the views of one promo card by id when the holder is created and exposes them as final
 * fields for FitnessPromoAdapter to fill. It gives the description and subtitle the regular font
 * and the title and button the bold font.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.gsfitness.R;

public class PromoViewHolder extends RecyclerView.ViewHolder {
    public final ReadMoreTextView promoDescription;
    public final TextView promoTitle;
    public final TextView promoSubtitle;
    public final TextView promoButton;
    public final ImageView promoImage;
    /**
     * This is the card root: the adapter makes it visible, tags it with the row position, and sets
     * or clears its click listener.
     */
    public final CardView promoLayout;
    public final ImageView promoterPic;

    public PromoViewHolder(FitnessPromoAdapter fitnessPromoAdapter, View itemView) {
        super(itemView);
        RelativeLayout actionButtonLayout;
        actionButtonLayout = itemView.findViewById(com.karumi.dexter.R.id.container);
        promoLayout = itemView.findViewById(R.id.promoLayout);
        promoterPic = itemView.findViewById(R.id.promoterPic);
        LinearLayout upgradeTxtLayout = itemView.findViewById(R.id.upgradeTxtLayout);
        promoButton = itemView.findViewById(R.id.promoBtn);
        promoDescription = itemView.findViewById(R.id.promoTxtInfo);
        promoTitle = itemView.findViewById(R.id.promoTxtTitle);
        promoSubtitle = itemView.findViewById(R.id.promoTxtSubtitle);
        promoImage = itemView.findViewById(R.id.promoImage);
        // Fonts are set once per holder; later binds only change text, images, visibility and
        // listeners.
        AppUtils.applyRegularFont(fitnessPromoAdapter.context,promoDescription,promoSubtitle);
        AppUtils.applyBoldFont(fitnessPromoAdapter.context,promoTitle,promoButton);

    }
}
