/*
 * Holds a border-less banner row's container and image, looked up once when the row is created so
 * binding need not search the layout again; either is null if the layout lacks its id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A border-less banner row of the home content (boarderless_secondary_banner_lmages_list_raw).
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView image;

    public BannerViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        image = itemView.findViewById(R.id.blogImg);
    }
}
