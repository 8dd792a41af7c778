package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * One tile of the home features grid (home_feature_list, home_feature_horz_list): its icon, its
 * title and the dot that marks news; DashboardClickListener opens the screen named by its title.
 */
public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView iconImage;
    public View progressView;
    public TextView titleText;

    public FeatureViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.container);
        iconImage = view.findViewById(R.id.iconImg);
        progressView = view.findViewById(R.id.progressView);
        titleText = view.findViewById(R.id.titleLbl);
    }
}
