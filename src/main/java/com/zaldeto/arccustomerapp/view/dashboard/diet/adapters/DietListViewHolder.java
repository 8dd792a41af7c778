/*
 * Caches the views of one food row in a diet list: name, quantity, veg marker, add and edit icons,
 * and the container. The quantity text gets the regular font once, when the holder is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.karumi.dexter.R;

public final class DietListViewHolder extends RecyclerView.ViewHolder {
    public final TextView foodNameText;
    public final TextView foodQtyText;
    public final ImageView addFoodImage;
    public final ImageView editFoodImage;
    public final LinearLayout containerLayout;
    public final ImageView vegImage;



    /**
     * The adapter is used only to supply its context for the font call; that context is cast to
     * Context, so it must be one.
     */
    public DietListViewHolder(DiaryMultiAdapter adapter, View view) {
        super(view);
        containerLayout = view.findViewById(R.id.container);
        vegImage = view.findViewById(com.ydl.gsfitness.R.id.vegImg);
        foodNameText = view.findViewById(com.ydl.gsfitness.R.id.txtFoodName);
        foodQtyText = view.findViewById(com.ydl.gsfitness.R.id.txtFoodQty);
        addFoodImage = view.findViewById(com.ydl.gsfitness.R.id.addFoodImg);
        editFoodImage = view.findViewById(com.ydl.gsfitness.R.id.editFoodImg);

        AppUtils.applyRegularFont((Context) adapter.context,foodQtyText);

    }
}
