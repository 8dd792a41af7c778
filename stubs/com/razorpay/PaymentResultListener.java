// Stand-in for Razorpay's PaymentResultListener (a payment gateway that can't be had here): what a screen that
// starts a payment is told of its end.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
