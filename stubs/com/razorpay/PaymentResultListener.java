// Stand-in for Razorpay's checkout SDK (a billing service that can't be had here): what the activity that opens a
// checkout implements to hear how it ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
