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
        onAppointmentsLoaded(appointmentsListDO);
    }

    default void onEmptyResponse() {
    }

    default void onSlotsLoaded(AppointmentSlotsDO appointmentSlots) {
    }

    default void onSlotBookingResult(String resultType, String message, boolean success) {
        onSubscriptionComplete(resultType, message, success);
    }

    default void onMakePaymentSuccess(AppointmentMakePaymentDO paymentStatus) {
        onAppointmentPaymentMade(paymentStatus);
    }

    default void onPaymentFailed(String message) {
    }

    // The order summary's names for the three results above
    default void onAppointmentsLoaded(AppointmentsListDO appointmentsListDO) {
    }

    default void onSubscriptionComplete(String result, String paymentMode, boolean isPaymentCalled) {
    }

    default void onAppointmentPaymentMade(AppointmentMakePaymentDO appointmentMakePaymentDO) {
    }
}
