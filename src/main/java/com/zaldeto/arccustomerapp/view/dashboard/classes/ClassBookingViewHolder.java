/*
 * Looks up the date, time, booked-slot, book/cancel and class-name text views of a booking row
 * once, when the holder is built, so binding code can set them through the public final fields; an
 * id absent from the inflated layout leaves its field null.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;

public final class ClassBookingViewHolder extends RecyclerView.ViewHolder {
    public final TextView date, time, bookedSlot, bookCancel, className;

    public ClassBookingViewHolder(View view) {
        super(view);
        CardView container = view.findViewById(R.id.container);
        LinearLayout subContainer = view.findViewById(R.id.subContainer);
        LinearLayout otherDetails = view.findViewById(R.id.lytOtherDetails);
        date = view.findViewById(R.id.lblDate);
        time = view.findViewById(R.id.lblTime);
        bookedSlot = view.findViewById(R.id.lblBookedSlot);
        bookCancel = view.findViewById(R.id.lblBookCancel);
        className = view.findViewById(R.id.lblClassName);
    }
}
