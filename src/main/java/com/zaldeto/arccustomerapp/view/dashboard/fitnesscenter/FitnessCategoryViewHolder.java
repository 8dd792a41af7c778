/*
 * Holds the views of one fitness category row, looked up once when the row's view holder is
 * created so that binding the row later needs no further id lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.ydl.gsfitness.R;

/**
 * One fitness category of MixedListAdapter's category mode (fitness_category_list_item): its row, icon and
 * the view beside it.
 */
public final class FitnessCategoryViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView icon;
    public final View extraView;

    /**
     * Each field is found by id in the row's own view; an id missing from the layout leaves that
     * field null.
     */
    public FitnessCategoryViewHolder(MixedListAdapter adapter, View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.extraView = view.findViewById(R.id.extraView);
    }
}
