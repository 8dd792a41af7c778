/*
 * Finds a category row's container, image and title once, when the holder is created, so binding
 * can set them without searching the view tree again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.ydl.gsfitness.R;

/**
 * One category of a category list (other_fitness_category_list_item): its row, image and title.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView image;
    public final TextView title;

    public CategoryViewHolder(BatchSlotAdapter adapter, View view) {
        super(view);
        // root is the inner R.id.container view, not the item view passed to super.
        this.root = view.findViewById(R.id.container);
        this.image = (ImageView) view.findViewById(R.id.image);
        this.title = (TextView) view.findViewById(R.id.title);
    }
}
