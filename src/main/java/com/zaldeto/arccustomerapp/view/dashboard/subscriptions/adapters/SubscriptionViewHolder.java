package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One membership category's banner (membership_list_raw): its card and its image.
 */
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView image;

    public SubscriptionViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.image = (ImageView) view.findViewById(R.id.imgShow);
    }
}
