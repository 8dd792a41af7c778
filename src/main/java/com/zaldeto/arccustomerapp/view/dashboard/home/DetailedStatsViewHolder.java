/*
 * Holds the views of one detailed-stats row, looked up once when the holder is created, and sets
 * the title in bold and the description in the regular font using the adapter's context. The ids
 * come from three different R classes, and each lookup returns null if the inflated layout lacks
 * that id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.razorpay.R;

public final class DetailedStatsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final RelativeLayout containerLayout;

    public DetailedStatsViewHolder(DetailedStatsAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(com.ydl.gsfitness.R.id.description);
        containerLayout = itemView.findViewById(com.karumi.dexter.R.id.container);
        imageView = itemView.findViewById(com.ydl.gsfitness.R.id.img);
        // Fonts are applied here rather than on bind, so each holder is styled once however often
        // it is recycled.
        AppUtils.applyBoldFont(adapter.context, titleView);
        AppUtils.applyRegularFont(adapter.context, descriptionView);
    }
}
