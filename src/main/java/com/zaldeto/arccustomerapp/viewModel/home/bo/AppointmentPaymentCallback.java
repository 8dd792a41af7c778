package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;

/**
 * Hears AppointmentPaymentPresenter's results; each screen takes the ones its requests give: the
 * member's appointments (or none), a day's slots, a slot booked (resultType BOOKED or PAYMENT) or
 * refused, a paid slot's payment recorded, or a request that failed.
 */
public interface AppointmentPaymentCallback {
    default void onAppointmentsListLoaded(AppointmentsListDO appointmentsListDO) {
    }

    default void onEmptyResponse() {
    }

    default void onSlotsLoaded(AppointmentSlotsDO appointmentSlots) {
    }

    default void onSlotBookingResult(String resultType, String message, boolean success) {
    }

    default void onMakePaymentSuccess(AppointmentMakePaymentDO paymentStatus) {
    }

    default void onPaymentFailed(String message) {
    }
}
