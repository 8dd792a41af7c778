/*
 * Looks up the row's image and four text views once, when the row is created, so binding a
 * recycled row only sets values on these fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

/**
 * One personal-training subscription of DashboardMultiTypeAdapter's type 10
 * (ptsubscription_list_raw): the trainer, the plan, its validity and its payment status.
 */
public final class PtSubscriptionHolder extends RecyclerView.ViewHolder {
    /**
     * The row itself, held as it was given to the constructor; the adapter argument, by contrast,
     * is not stored.
     */
    public final View root;
    public final ImageView trainerImage;
    public final TextView trainerName, planName, validity, paymentStatus;

    public PtSubscriptionHolder(DashboardMultiTypeAdapter adapter, View view) {
        super(view);
        root = view;
        trainerImage = view.findViewById(R.id.trainerImg);
        trainerName = view.findViewById(R.id.txtTrainerName);
        planName = view.findViewById(R.id.txtPlanName);
        validity = view.findViewById(R.id.txtValidity);
        paymentStatus = view.findViewById(R.id.txtPaymentStatus);
    }
}
