/*
 * Holds the weight, log date and delete views of one weight row, and at creation gives the weight
 * label the bold font through the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class WeightViewHolder extends RecyclerView.ViewHolder {
    public final TextView weightLabel;
    public final ImageView deleteImage;
    public final TextView logDateLabel;

    public WeightViewHolder(WeightListAdapter weightListAdapter, View itemView) {
        super(itemView);
        this.weightLabel = itemView.findViewById(R.id.weightL);
        this.logDateLabel = itemView.findViewById(R.id.logDateL);
        this.deleteImage = itemView.findViewById(R.id.imgDelete);
        com.zaldeto.arccustomerapp.utils.AppUtils.applyBoldFont(weightListAdapter.context, this.weightLabel);
    }
}
