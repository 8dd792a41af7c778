/*
 * Looks up the card container and image of one measurement_image_list_raw row once, so binding
 * code can set them without searching the row again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One measurement image of DashboardAdapter's measurement mode (measurement_image_list_raw): its card and image.
 */
public final class MeasurementImageViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView imageView;

    public MeasurementImageViewHolder(View view) {
        super(view);
        // Both lookups expect the inflated row to carry these ids.
        this.container = view.findViewById(R.id.container);
        this.imageView = (ImageView) view.findViewById(R.id.image);
    }
}
