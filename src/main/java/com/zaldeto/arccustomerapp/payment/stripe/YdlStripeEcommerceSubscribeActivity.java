/*
 * Pays for a product subscription order through Stripe's hosted checkout. After the member
 * confirms (DialogClickHandler code 4), processPayment opens the checkout, and its result is sent
 * with orderId and transactionId to the subscription make-payment call. This class is the Retrofit
 * Callback, so onResponse and onFailure choose the status and finishWith returns 777. Unlike the
 * cart screen, it shows no progress dialog and no failure toast.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.ydl.gsfitness.R;

import gateway.HostedCheckout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A product subscription order paid through Stripe's hosted checkout (the order's gateway STRIPE): once the member
 * confirms the amount (DialogClickHandler 4), the checkout's answer is reported as EcommerceSubscribePaymentActivity
 * reports Razorpay's (ecommerce/subscription-make-payment/, "1" paid or "0"), and the screen returns 777 with status 1
 * when the server recorded the payment, else 0.
 */
public class YdlStripeEcommerceSubscribeActivity extends AppCompatActivity implements HostedCheckout.Listener, Callback {
    /**
     * Read from the Intent without defaults, so either can be null.
     */
    public String transactionId, orderId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);
        transactionId = getIntent().getStringExtra("transactionId");
        orderId = getIntent().getStringExtra("orderId");
        // The prompt names only the currency and price; there is no description.
        AppUtils.showConfirmDialogWithCancel(this, "Pay " + AppUtils.currencySymbolOrDefault(getIntent().getStringExtra("currencyUnicode"))
                + getIntent().getStringExtra("price") + "?", "Stripe", "PAY", "CANCEL", new DialogClickHandler(this, 4), false);
    }

    public final void processPayment() {
        HostedCheckout.open(this, "Stripe", this);
    }

    @Override
    public final void onPaid(String paymentId) {
        sendPaymentStatus("1", paymentId);
    }

    @Override
    public final void onUnpaid(int code, String description) {
        // The failure is sent silently, with the gateway's description standing in the payment-id
        // slot.
        sendPaymentStatus("0", description);
    }

    public final void sendPaymentStatus(String status, String paymentId) {
        // Argument order is orderId, transactionId, payment id or failure text, then status.
        EcommerceRepository.apiService.subscriptionMakePayment(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), orderId, transactionId, paymentId, status).enqueue(this);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            com.google.gson.j parser = new com.google.gson.j();
            SubscriptionMakePaymentDO payment = parser.c(SubscriptionMakePaymentDO.class, parser.h(((BaseResponseDO) response.body()).getData()));
            // The test here is the reverse of the cart screen: only "PI" gives 1. For example,
            // "FL", a blank value or any other status gives 0.
            finishWith(payment.getPaymentStatus().equals("PI") ? 1 : 0);
        } catch (Exception e) {
            // A null body, as on an HTTP error, or a missing status throws here and is treated as
            // unpaid.
            finishWith(0);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A network failure also finishes with status 0.
        finishWith(0);
    }

    public final void finishWith(int status) {
        Intent intent = new Intent();
        intent.putExtra("transactionID", transactionId);
        intent.putExtra("status", status);
        setResult(777, intent);
        finish();
    }
}
