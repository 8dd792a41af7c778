package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One tile of the home features grid; DashboardClickListener opens the screen named by its title.
 * The home issue binds its views.
 */
public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public FeatureViewHolder(android.view.View view) {
        super(view);
    }
}
