/*
 * Binds one row layout for two kinds of item, choosing per item with instanceof: an appointment
 * shows its date, times and payment state, and anything else is bound as a slot. The items list is
 * owned by the host activity, which refills it and notifies. The host is used only by the click
 * handler that slot rows set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.List;

/**
 * The member's appointments (AppointmentsActivity) or a day's slots (BookAppointmentsActivity, whose
 * slot rows are tapped to book): the trainer, the time, and the appointment's state or the slot's
 * price.
 */
public final class AppointmentsAdapter extends RecyclerView.Adapter<AppointmentsAdapter.RowHolder> {
    public final List items;
    public final BookAppointmentsActivity host;

    public AppointmentsAdapter(List items, BookAppointmentsActivity host) {
        this.items = items;
        this.host = host;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof AppointmentsListDO.Appointment) {
            AppointmentsListDO.Appointment appointment = (AppointmentsListDO.Appointment) item;
            holder.trainerText.setText(appointment.getTrainerName());
            // The record date arrives as "yyyy-MM-dd" and is shown as "dd MMM yyyy", followed by
            // "start to end".
            holder.timeText.setText(AppUtils.formatDate("dd MMM yyyy", AppUtils.parseDate(appointment.getRecordDate(), "yyyy-MM-dd"))
                    + ", " + appointment.getStartTime() + " to " + appointment.getEndTime());
            // Only the payment status "PD" reads "Payment pending". Any other value, null
            // included, reads "Booked", because equals is called on the constant.
            holder.statusText.setText("PD".equals(appointment.getPaymentStatus()) ? "Payment pending" : "Booked");
        } else {
            AppointmentSlotsDO.Slot slot = (AppointmentSlotsDO.Slot) item;
            holder.trainerText.setText(slot.getTrainerName());
            holder.timeText.setText(slot.getStartTime() + " to " + slot.getEndTime());
            // A booked slot reads "Booked" whatever its price. Otherwise a price of "0" reads
            // "Free" and, for example, "500" reads "Rs. 500".
            if ("1".equals(slot.getIsBooked()))
                holder.statusText.setText("Booked");
            else
                holder.statusText.setText("0".equals(slot.getPrice()) ? "Free" : "Rs. " + slot.getPrice());
            // The lambda captures this row's slot on each bind. Booked slots get it too, and
            // onSlotClick answers those with an alert.
            holder.itemView.setOnClickListener(v -> host.onSlotClick(slot));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An appointment or slot row (appointment_list_raw).
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, not on every bind.
         */
        public final TextView trainerText, timeText, statusText;

        public RowHolder(View itemView) {
            super(itemView);
            trainerText = itemView.findViewById(R.id.lblTrainerName);
            timeText = itemView.findViewById(R.id.lblTime);
            statusText = itemView.findViewById(R.id.lblStatus);
        }
    }
}
