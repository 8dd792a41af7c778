/*
 * Starts the appointment-list, slot and booking requests for one screen. Each request is enqueued
 * on a shared HomeInterface service with a fresh AppointmentPaymentCallAdapter tagged with that
 * request's type. Replies arrive asynchronously at listener, or at callback when listener is null.
 * The reply to a booking is also kept in appointment.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;

/**
 * The appointment requests of one screen; results go to listener (the payment screen sets it as
 * callback) through AppointmentPaymentCallAdapter. appointment is the slot the member booked last.
 */
public final class AppointmentPaymentPresenter {
    /**
     * Created once when the class loads and shared by every presenter instance.
     */
    public static final HomeInterface apiService = ApiClient.getClient().create(HomeInterface.class);
    public final Context context;
    /**
     * Either may be null; the adapter looks listener up first on every reply, so callback is used
     * only while listener is unset.
     */
    public AppointmentPaymentCallback listener, callback;
    public AppointmentsListDO.Appointment appointment;

    public AppointmentPaymentPresenter(Context context) {
        this.context = context;
    }

    public final void loadAppointments() {
        apiService.customerAppointments(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new AppointmentPaymentCallAdapter(this, AppointmentPaymentCallAdapter.APPOINTMENTS));
    }

    /**
     * The slots of the trainer ("" for every trainer) on recordDate (yyyy-MM-dd).
     */
    public final void loadSlots(String trainerId, String recordDate) {
        apiService.appointmentSlots(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), trainerId, recordDate).enqueue(new AppointmentPaymentCallAdapter(this, AppointmentPaymentCallAdapter.SLOTS));
    }

    public final void bookSlot(String trainerId, String recordDate, String slotId) {
        // The last argument is the current time in milliseconds as a string, taken when the
        // request is built. On success the returned slot replaces appointment.
        apiService.bookAppointmentSlot(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), trainerId, recordDate, slotId, AppUtils.getCurrentTimeMillisString())
                .enqueue(new AppointmentPaymentCallAdapter(this, AppointmentPaymentCallAdapter.BOOK_SLOT));
    }
}
