/*
 * Books a slot on one of the next seven days, starting today. onCreate fills the parallel dates
 * and dayNames lists, selects today, and loads its slots. A day tapped in the strip comes back
 * through onPlanClick, which changes recordDate and loads again. The presenter's answer fills the
 * slots list that the adapter shares. A tapped slot is confirmed and then booked with the
 * presenter. onSlotBookingResult then shows an alert on failure, opens a payment screen for a
 * "PAYMENT" result, or closes the screen. Returning from payment reloads the selected day.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.payment.MakeAppointmentSlotPaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMakeAppointmentSlotPaidActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentPresenter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A trainer's appointment slots (trainerId; without one, every trainer's) on a day picked from the
 * week's strip. A free slot is booked at once; a paid one goes on to its payment, whose result
 * (555) brings the day's slots back.
 */
public class BookAppointmentsActivity extends AppCompatActivity implements AppointmentPaymentCallback, DietPlanClickListener {
    /**
     * The request code that onActivityResult matches to reload the slots after payment.
     */
    public static final int PAYMENT_REQUEST = 555;
    public ImageButton backButton;
    public RecyclerView dateList, slotsList;
    public TextView emptyText;
    /**
     * trainerId stays "" when no extra is given and is passed to the presenter as is. recordDate
     * is the selected day as "yyyy-MM-dd".
     */
    public String trainerId = "", recordDate = "";
    /**
     * dates and dayNames line up by index, one entry per day of the strip. slots is the list the
     * slot adapter reads.
     */
    public final ArrayList dayNames = new ArrayList<>(), dates = new ArrayList<>(), slots = new ArrayList<>();
    public AppointmentPaymentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_appointments);
        backButton = findViewById(R.id.backBtn);
        dateList = findViewById(R.id.rvDate);
        slotsList = findViewById(R.id.rvSlots);
        emptyText = findViewById(R.id.lblNoSlots);
        backButton.setOnClickListener(v -> finish());
        // The extra is read only when present, so an absent one keeps the "" default.
        if (getIntent().getStringExtra("trainerId") != null)
            trainerId = getIntent().getStringExtra("trainerId");

        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            dates.add(AppUtils.formatDate("yyyy-MM-dd", day.getTime()));
            dayNames.add(AppUtils.formatDate("EEE", day.getTime()));
            // Calendar.add rolls over month and year ends, so a week that starts on a month's last
            // day goes on with the 1st of the next month.
            day.add(Calendar.DATE, 1);
        }
        recordDate = (String) dates.get(0);
        // Seven columns, one per day, so the whole week fits in a single row.
        dateList.setLayoutManager(new GridLayoutManager(this, 7));
        // The strip gets the selected date to mark it, and this activity as the listener whose
        // onPlanClick hears a tapped day.
        dateList.setAdapter(new MixedListAdapter(this, dayNames, dates, recordDate, this));
        slotsList.setLayoutManager(new LinearLayoutManager(this));
        slotsList.setAdapter(new AppointmentsAdapter(slots, this));
        AppUtils.hideViews(emptyText);

        presenter = new AppointmentPaymentPresenter(this);
        presenter.listener = this;
        loadSlots();
    }

    public void loadSlots() {
        // Dismissed in onSlotsLoaded, which onEmptyResponse also reaches.
        AppUtils.showProgress(this);
        presenter.loadSlots(trainerId, recordDate);
    }

    @Override
    public void onPlanClick(String date) {
        // recordDate must be set before loadSlots, which reads it. The strip is rebuilt so that it
        // marks the newly picked day.
        recordDate = date;
        dateList.setAdapter(new MixedListAdapter(this, dayNames, dates, recordDate, this));
        loadSlots();
    }

    @Override
    public void onSlotsLoaded(AppointmentSlotsDO appointmentSlots) {
        AppUtils.dismissProgressDialog(this);
        slots.clear();
        // Null slots count as none, so the empty text shows.
        if (appointmentSlots.getSlots() != null)
            slots.addAll(appointmentSlots.getSlots());
        slotsList.getAdapter().notifyDataSetChanged();
        if (slots.isEmpty()) {
            AppUtils.hideViews(slotsList);
            AppUtils.showViews(emptyText);
        } else {
            AppUtils.hideViews(emptyText);
            AppUtils.showViews(slotsList);
        }
    }

    @Override
    public void onEmptyResponse() {
        // Goes through onSlotsLoaded, so the progress dialog is dismissed and the list and empty
        // text are set in one place.
        onSlotsLoaded(new AppointmentSlotsDO());
    }

    /**
     * A slot tapped: a free one is asked to be booked; one taken says so.
     */
    public void onSlotClick(AppointmentSlotsDO.Slot slot) {
        if ("1".equals(slot.getIsBooked())) {
            AppUtils.showAlert(this, "This slot is already booked", "Alert");
            return;
        }
        String message = "Book an appointment with " + slot.getTrainerName() + " at " + slot.getStartTime() + " on "
                + AppUtils.formatDate("dd MMM yyyy", AppUtils.parseDate(recordDate, "yyyy-MM-dd")) + "?";
        AppUtils.showConfirmDialogWithCancel(this, message, "Alert", "Yes", "No", (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The booking uses the day selected in the strip (recordDate) together with the
                // slot's trainer and slot id.
                AppUtils.showProgress(this);
                presenter.bookSlot(slot.getTrainerId(), recordDate, slot.getSlotId());
            } else {
                dialog.dismiss();
            }
        }, true);
    }

    @Override
    public void onSlotBookingResult(String resultType, String message, boolean success) {
        // Dismisses the progress shown when the booking was sent.
        AppUtils.dismissProgressDialog(this);
        // On failure the presenter's message is shown and the screen stays open for another
        // choice.
        if (!success) {
            AppUtils.showAlert(this, message, "Alert");
        } else if ("PAYMENT".equals(resultType)) {
            // The appointment is read from the presenter at the moment a "PAYMENT" result arrives,
            // and its fields are handed on to the payment screen.
            AppointmentsListDO.Appointment appointment = presenter.appointment;
            // The club's gateway STRIPE pays through Stripe's screen, any other through Razorpay's
            Intent intent = new Intent(this, "STRIPE".equalsIgnoreCase(appointment.getGatewayName())
                    ? YdlStripeMakeAppointmentSlotPaidActivity.class : MakeAppointmentSlotPaymentActivity.class);
            intent.putExtra("gatewayKey", appointment.getGatewayKey());
            intent.putExtra("currencyName", appointment.getCurrencyName());
            intent.putExtra("transactionId", appointment.getTransactionId());
            intent.putExtra("transactionNo", appointment.getTransactionNo());
            intent.putExtra("appointmentId", appointment.getAppointmentId());
            intent.putExtra("trainerId", appointment.getTrainerId());
            intent.putExtra("recordDate", appointment.getRecordDate());
            intent.putExtra("membershipId", appointment.getMembershipId());
            intent.putExtra("slotId", appointment.getSlotId());
            intent.putExtra("startTime", appointment.getStartTime());
            intent.putExtra("endTime", appointment.getEndTime());
            intent.putExtra("price", appointment.getPrice());
            intent.putExtra("description", "Appointment with " + appointment.getTrainerName());
            // The payment screen's result comes back to onActivityResult under PAYMENT_REQUEST.
            startActivityForResult(intent, PAYMENT_REQUEST);
        } else {
            // A successful booking that needs no payment closes the screen. When it was opened
            // from AppointmentsActivity, that screen's onResume reloads its list, so the new
            // booking shows.
            AppUtils.showInfoToast(this, message);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The slots are reloaded whatever the result code, so the day shows the slot's state after
        // a paid or an abandoned payment.
        if (requestCode == PAYMENT_REQUEST)
            loadSlots();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that a pending load or booking would otherwise leave open.
        AppUtils.dismissProgressDialog(this);
    }
}
