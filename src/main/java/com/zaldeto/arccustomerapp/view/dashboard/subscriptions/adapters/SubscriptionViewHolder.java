/*
 * Serves two row layouts with one class. Each constructor fills only the fields its layout has and
 * leaves the rest null, so code that binds a row must use the fields set by the constructor that
 * built it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

/**
 * Two rows under one name: a membership category's banner (membership_list_raw: its card and its
 * image), and one of the member's subscriptions in SubscriptionsAdapter (user_subscription_cell_new).
 */
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView image;

    /**
     * Fields of a subscription card; they stay null in holders built by the banner constructor.
     */
    public View cellView, statusBar, trainerContainer, freezeLayout, freezeInfoLayout;
    public TextView planName, category, planPeriodText, status, priceText, dates, trainerName, sessions, actionText,
            freezeButton, unfreezeButton, detailsButton;
    public ImageView trainerImage;

    /**
     * The banner constructor sets only container and image, so every subscription-card field stays
     * null.
     */
    public SubscriptionViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.image = (ImageView) view.findViewById(R.id.imgShow);
    }

    /**
     * The card constructor leaves container and image null. The adapter argument is not stored,
     * and cellView keeps the whole row.
     */
    public SubscriptionViewHolder(SubscriptionsAdapter adapter, View view) {
        super(view);
        cellView = view;
        statusBar = view.findViewById(R.id.statusBar);
        planName = view.findViewById(R.id.txtPlanName);
        category = view.findViewById(R.id.txtCategory);
        planPeriodText = view.findViewById(R.id.txtTenure);
        status = view.findViewById(R.id.txtPlanStatus);
        priceText = view.findViewById(R.id.txtPrice);
        dates = view.findViewById(R.id.txtDates);
        trainerContainer = view.findViewById(R.id.trainerLayout);
        trainerName = view.findViewById(R.id.txtTrainerName);
        trainerImage = view.findViewById(R.id.trainerImg);
        sessions = view.findViewById(R.id.txtNoSession);
        actionText = view.findViewById(R.id.txtAction);
        freezeLayout = view.findViewById(R.id.freezeLayout);
        freezeInfoLayout = view.findViewById(R.id.freezeInfoLayout);
        freezeButton = view.findViewById(R.id.btnFreeze);
        unfreezeButton = view.findViewById(R.id.btnUnfreeze);
        detailsButton = view.findViewById(R.id.btnDetails);
    }
}
