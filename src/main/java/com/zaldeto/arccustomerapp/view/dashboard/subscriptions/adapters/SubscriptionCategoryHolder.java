/*
 * Keeps a category tile's whole view along with its image and title, found once when the holder is
 * made.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A membership category tile of the home tab's image-on-top grid (membership_top_list_raw).
 */
public final class SubscriptionCategoryHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView categoryImage;
    public final TextView titleText;

    public SubscriptionCategoryHolder(View view) {
        super(view);
        // The row itself is kept as root, so a listener can be set on the whole tile.
        root = view;
        categoryImage = view.findViewById(R.id.image);
        titleText = view.findViewById(R.id.title);
    }
}
