/*
 * Holds the container layout and image of one show row; the container id is resolved through the
 * com.karumi.dexter R class and the image id through the app's own R class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class ShowImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView showImage;
    public final LinearLayout container;

    public ShowImageViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.container);
        this.showImage = itemView.findViewById(com.ydl.gsfitness.R.id.imgShow);
    }
}
