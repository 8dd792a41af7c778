/*
 * Holds a grid cell's container and imgShow image, looked up once when the cell is created; either
 * is null if custom_screen_grid_view lacks that id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * A grid cell of the home content (custom_screen_grid_view).
 */
public class GridViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView image;

    public GridViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        image = itemView.findViewById(R.id.imgShow);
    }
}
