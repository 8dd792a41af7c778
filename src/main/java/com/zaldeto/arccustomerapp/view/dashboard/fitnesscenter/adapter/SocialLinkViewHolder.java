/*
 * Holds the title, image and clickable container of one social link row, found by ids from library
 * R classes, and gives the title the regular font.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.razorpay.R;

public class SocialLinkViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;
    /**
     * This is the view that FitnessCenterAdapter tags with the row position and attaches the click
     * listener to.
     */
    public final LinearLayout container;

    public SocialLinkViewHolder(FitnessCenterAdapter fitnessCenterAdapter, View itemView) {
        super(itemView);
        title= itemView.findViewById(R.id.title);
        image =  itemView.findViewById(R.id.image);
        container =itemView.findViewById(com.karumi.dexter.R.id.container);
        AppUtils.applyRegularFont(fitnessCenterAdapter.context,title);
    }
}
