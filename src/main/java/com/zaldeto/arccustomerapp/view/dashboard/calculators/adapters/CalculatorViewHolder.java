/*
 * Caches the name text, icon image and card container of one calculator list item, found once at
 * construction so each bind can set them directly; the name gets the regular font using the
 * context of the adapter passed in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class CalculatorViewHolder extends RecyclerView.ViewHolder {
    public final TextView calculatorName;
    public final ImageView calculatorImage;
    public final CardView cardView;

    public CalculatorViewHolder(HomeCarouselAdapter homeCarouselAdapter, View view) {
        super(view);
        calculatorName = (TextView) view.findViewById(R.id.txtCalculatorName);
        cardView = (CardView) view.findViewById(com.karumi.dexter.R.id.container);
        calculatorImage = (ImageView) view.findViewById(com.razorpay.R.id.image);
        AppUtils.applyRegularFont(homeCarouselAdapter.context, calculatorName);
    }
}
