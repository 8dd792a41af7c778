/*
 * Caches the views of one recipe card: image, type and play icons, name, calories, time and the
 * more-menu icon.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.ydl.gsfitness.R;

public final class RecipeViewHolder extends RecyclerView.ViewHolder {

    public final TextView recipeNameText;
    public final TextView caloriesText;
    public final TextView timeText;
    public final CardView recipeCard;
    public final ImageView recipeImage;
    public final ImageView moreImage;
    public final ImageView typeImage;
    public final ImageView playImage;

    public RecipeViewHolder(DashboardItemAdapter adapter, View view) {
        super(view);

        recipeCard = view.findViewById(R.id.cardViewRecipe);
        recipeImage = view.findViewById(R.id.imgRecipe);
        playImage = view.findViewById(R.id.playImg);
        typeImage = view.findViewById(R.id.imgType);
        recipeNameText = view.findViewById(R.id.txtRecipeName);
        moreImage = view.findViewById(R.id.imgMore);
        caloriesText = view.findViewById(R.id.lblCalories);
        timeText = view.findViewById(R.id.lblTime);

        // Fonts are applied once here from the adapter's context, semi-bold for the recipe name
        // and light for calories and time, so each bind does not need to restyle them.
        AppUtils.applySemiBoldFont(adapter.context, recipeNameText);
        AppUtils.applyLightFont(adapter.context, new View[]{caloriesText, timeText});

    }
}
