/*
 * Holds references to the views of one class row, looked up once in the constructor so binding
 * code and click listeners can reach the name, trainer, time, date, slot and join or cancel labels
 * without searching again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

public final class ClassViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final LinearLayout conductedByContainer;

    public final ImageView infoIcon;

    public final TextView conductedByLabel;
    public final ImageView classImage;
    public final TextView timeLabel;
    public final TextView classNameLabel;
    public final TextView pendingSlotsLabel;
    public final TextView dateLabel;
    /**
     * Its text is compared with "Book Now" by AdapterItemClickListener to decide whether a tap may
     * start a booking.
     */
    public final TextView joinBatchLabel;
    public final TextView cancelLabel;
    public final RecyclerView trainersList;


    public ClassViewHolder(View view) {
        super(view);

        // The card's id comes from the imported R class, while every other id here comes from
        // com.ydl.gsfitness.R.
        cardView = view.findViewById(R.id.container);
        LinearLayout subContainer = view.findViewById(com.ydl.gsfitness.R.id.subContainer);
        LinearLayout lytOtherDetails = view.findViewById(com.ydl.gsfitness.R.id.lytOtherDetails);


        classNameLabel = view.findViewById(com.ydl.gsfitness.R.id.lblClassName);
        conductedByContainer = view.findViewById(com.ydl.gsfitness.R.id.lytConductedBy);
        conductedByLabel = view.findViewById(com.ydl.gsfitness.R.id.lblConductedBy);
        // A nested RecyclerView for the class trainers, which the binding code has to give its own
        // adapter and layout manager.
        trainersList = view.findViewById(com.ydl.gsfitness.R.id.rvTrainer);
        classImage = view.findViewById(com.ydl.gsfitness.R.id.classImage);
        infoIcon = view.findViewById(com.ydl.gsfitness.R.id.imgInfo);
        timeLabel = view.findViewById(com.ydl.gsfitness.R.id.lblTime);
        dateLabel = view.findViewById(com.ydl.gsfitness.R.id.lblDate);


        pendingSlotsLabel = view.findViewById(com.ydl.gsfitness.R.id.lblPendingSlots);
        LinearLayout lytJoinCancel = view.findViewById(com.ydl.gsfitness.R.id.lytJoinCancel);
        joinBatchLabel = view.findViewById(com.ydl.gsfitness.R.id.lblJoinBatch);
        // Label the user taps to cancel a booking, which CancelBookingClickListener handles.
        cancelLabel = view.findViewById(com.ydl.gsfitness.R.id.lblCancel);

    }
}
