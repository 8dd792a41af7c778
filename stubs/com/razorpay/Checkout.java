// Stand-in for Razorpay's checkout SDK (a billing service that can't be had here): open() hands the checkout to
// gateway.HostedCheckout, which answers the activity (a PaymentResultListener) that it was cancelled unpaid, or paid
// when a test asked for that itself.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import gateway.HostedCheckout;

public class Checkout {

    public static void preload(Context context) {
    }

    // The merchant's key: no gateway is reached here
    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        HostedCheckout.open(activity, "Razorpay", new HostedCheckout.Listener() {
            @Override
            public void onPaid(String paymentId) {
                listener.onPaymentSuccess(paymentId);
            }

            @Override
            public void onUnpaid(int code, String description) {
                listener.onPaymentError(code, description);
            }
        });
    }
}
