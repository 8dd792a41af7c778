/*
 * Holds the views of one body-part row, found once when the holder is created. It gives the name a
 * bold font and the count a light font.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.karumi.dexter.R;

public final class BodyPartViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView colorImg;
    public final TextView bodyPartText;
    public final TextView checkInsText;
    public final ImageView rightImage;

    public BodyPartViewHolder(final BodyPartAdapter adapter, final View view) {
        super(view);

        container = view.findViewById(R.id.container);
        colorImg = view.findViewById(com.ydl.gsfitness.R.id.colorImg);
        bodyPartText = view.findViewById(com.ydl.gsfitness.R.id.txtBodyPart);
        checkInsText = view.findViewById(com.ydl.gsfitness.R.id.txtCheckIns);
        rightImage = view.findViewById(com.ydl.gsfitness.R.id.rightImg);

        // The fonts need the adapter's context, so the adapter must already hold that context when
        // holders are created.
        AppUtils.applyBoldFont(adapter.context, bodyPartText);

        AppUtils.applyLightFont(adapter.context, checkInsText);
    }
}
