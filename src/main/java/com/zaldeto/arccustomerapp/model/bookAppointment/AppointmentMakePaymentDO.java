package com.zaldeto.arccustomerapp.model.bookAppointment;

/**
 * The club's record of a paid appointment slot's payment: "PI" paid, "FL" failed.
 */
public class AppointmentMakePaymentDO {
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
