/*
 * Binds promo cards, one per FCClientDO in the list, each showing an image and optionally a title,
 * subtitle, short description and small promoter picture. Text parts that are blank after trimming
 * are hidden, and the others are shown with their values. The card gets a click listener only when
 * the item's link is non-empty. All binding runs inside one try block, so an exception stops the
 * rest of that card's setup.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.gsfitness.R;

import java.util.List;

public class FitnessPromoAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Elements are cast to FCClientDO at bind time; the list is kept exactly as passed.
     */
    public final List items;

    public FitnessPromoAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same promo layout, so the viewType parameter is not consulted.
        View itemView = DashboardUtils.inflateView(parent, R.layout.workout_promo_list_item, parent, false);
        return new PromoViewHolder(this,itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;


        try {

            FCClientDO fccdo = (FCClientDO) items.get(position);
            ImageView promoImage = ((PromoViewHolder) holder).promoImage;
            CardView promoLayout = ((PromoViewHolder) holder).promoLayout;
            // The card is made visible again on each bind.
            AppUtils.showViews(promoLayout);
            TextView actionBtn = ((PromoViewHolder) holder).promoButton;
            boolean bActionBtn = fccdo.getTitle().equals("") ? true : false;
            if (bActionBtn) {
                AppUtils.hideViews(actionBtn);
            } else {
                AppUtils.showViews(actionBtn);
            }
            AppUtils.hideViews(actionBtn);
            AppUtils.loadImageDrawable(context,promoImage,fccdo.getImage());

            // trim makes a title of only spaces count as blank, so such a title is hidden.
            boolean title = fccdo.getTitle().trim().equalsIgnoreCase("") ? true : false;
            TextView titleText = ((PromoViewHolder) holder).promoTitle;
            if (title || fccdo.getTitle()==null) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(fccdo.getTitle());
            }

            boolean subTitle = fccdo.getSubTitle().trim().equalsIgnoreCase("") ? true : false;
            TextView subTitleText = ((PromoViewHolder) holder).promoSubtitle;
            if ( subTitle ||fccdo.getSubTitle()==null) {
                subTitleText.setVisibility(View.GONE);
            } else {
                subTitleText.setVisibility(View.VISIBLE);
                subTitleText.setText(fccdo.getSubTitle());
            }

            boolean description = fccdo.getShortDescription().trim().equalsIgnoreCase("") ? true : false;
            ReadMoreTextView infoText = ((PromoViewHolder) holder).promoDescription;
            if (description|| fccdo.getShortDescription()==null) {
                infoText.setVisibility(View.GONE);
                // Under one package name, a blank description is replaced by a fixed prompt
                // instead of being hidden.
                if(AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setText("Click here to get a free PT trial");
                }
            } else {
                infoText.setVisibility(View.VISIBLE);
                infoText.setText(fccdo.getShortDescription());
            }

            // A null small picture hides the tag image before equals is reached, because ||
            // short-circuits; an empty string hides it too.
            boolean promoterTag = fccdo.getSmallPic() != null ? false : true;
            ImageView promoterTagImg = ((PromoViewHolder) holder).promoterPic;
            if (promoterTag || fccdo.getSmallPic().equals("")) {
                AppUtils.hideViews(promoterTagImg);
            } else {
                AppUtils.showViews(promoterTagImg);
                AppUtils.loadImageWithSpinner(context,promoterTagImg,fccdo.getSmallPic());
            }

            ImageView postImage = ((PromoViewHolder) holder).promoImage;
            postImage.setTag(position);
            // The row position is tagged on the image, and its listener is created with code 17.
            postImage.setOnClickListener(new ActionClickListener(this, 17));

            CardView layout = ((PromoViewHolder) holder).promoLayout;
            // The card carries the row position as its tag, just like the image above.
            layout.setTag(position);

            boolean urlCheck = fccdo.getLink().equals("") ? true : false;
            if (!urlCheck) {
                layout.setOnClickListener(new DashboardClickListener(25,this,fccdo));
            } else {
                // Clearing the listener stops a recycled card that earlier held a linked item from
                // still reacting to clicks.
                layout.setOnClickListener(null);
            }
        }catch (Exception e){
            // Catches failures such as a null title, subtitle, description or link, which throw at
            // their equals or trim calls and skip the remaining steps.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public int getItemCount() {
        // One card per element, with no header or footer rows.
        return items.size();
    }

}
