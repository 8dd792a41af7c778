/*
 * Caches the views of one store row, found by id at creation: the whole row, its store info label,
 * logo and cover images, and the name, tag line and city texts. Binding and click wiring reuse
 * these references.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One store of the store list; actionView opens its info, root its categories.
 */
public final class StoreHolder extends RecyclerView.ViewHolder {
    public final View root, actionView;
    public final ImageView logoImage, coverImage;
    public final TextView nameText, tagLineText, cityText;

    public StoreHolder(View view) {
        super(view);
        // root is the row itself, so a listener on it takes taps anywhere in the row that a
        // clickable child such as actionView does not consume.
        root = view;
        actionView = view.findViewById(R.id.lblStoreInfo);
        logoImage = view.findViewById(R.id.imgStoreLogo);
        coverImage = view.findViewById(R.id.imgStoreCover);
        nameText = view.findViewById(R.id.lblStoreName);
        tagLineText = view.findViewById(R.id.lblTagLine);
        cityText = view.findViewById(R.id.lblCity);
    }
}
