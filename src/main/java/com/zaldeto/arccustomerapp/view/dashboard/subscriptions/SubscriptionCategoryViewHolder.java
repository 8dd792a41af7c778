/*
 * Holds one category card's views, looked up once when the holder is built so that binding can set
 * them without searching the row again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

/**
 * A membership category card of the categories screen (other_fitness_category_list_item), built
 * by DiaryMultiAdapter's type 8.
 */
public final class SubscriptionCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleText;

    /**
     * The adapter argument is not stored. Only the card, image and title are looked up, and an id
     * missing from the row leaves its field null.
     */
    public SubscriptionCategoryViewHolder(DiaryMultiAdapter adapter, View view) {
        super(view);
        cardView = view.findViewById(R.id.container);
        imageView = view.findViewById(R.id.image);
        titleText = view.findViewById(R.id.title);
    }
}
