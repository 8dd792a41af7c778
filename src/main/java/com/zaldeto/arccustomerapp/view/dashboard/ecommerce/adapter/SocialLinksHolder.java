/*
 * Keeps, for one social link row, the owning adapter (typed as Object), the row root, and the icon
 * and title views. The views are found once by id at creation, so binding code does not look them
 * up again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One social link of a store's info.
 */
public final class SocialLinksHolder extends RecyclerView.ViewHolder {
    public final Object adapter;
    public final View root;
    public final ImageView socialImage;
    public final TextView socialName;

    public SocialLinksHolder(Object adapter, View view) {
        super(view);
        this.adapter = adapter;
        root = view;
        socialImage = view.findViewById(R.id.image);
        socialName = view.findViewById(R.id.title);
    }
}
