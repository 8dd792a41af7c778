/*
 * Holds the row container and the course name label, both found in the inflated row layout.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final TextView nameLabel;

    public CourseViewHolder(View view) {
        super(view);
        // findViewById returns null when the id is absent, and the adapter's bind then throws into
        // its catch.
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.nameLabel = (TextView) view.findViewById(com.ydl.gsfitness.R.id.lblDeliveryStatus);
    }
}
