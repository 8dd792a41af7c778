/*
 * Pays for a course through Stripe's hosted checkout. onCreate asks the member to confirm, and
 * DialogClickHandler (code 2) leads to processPayment. The checkout's onPaid or onUnpaid sends the
 * outcome, with courseId and transactionId, through CourseBO. CourseBO's callback answers through
 * CourseBoListener, and either onPaymentStatus or onMessage sets result 777 and finishes. Unlike
 * GatewayPaymentActivity, this screen uses no event bus and has no guard against opening the
 * checkout twice.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.ydl.gsfitness.R;

import gateway.HostedCheckout;

/**
 * A paid course through Stripe's hosted checkout (the club's gateway STRIPE): once the member
 * confirms the amount (DialogClickHandler 2), the checkout's answer is reported as PaymentActivity
 * reports Razorpay's (course-payment-status/, "1" paid or "0"), and the screen returns 777 with the
 * status the server recorded.
 */
public class YdlStripeCourseActivity extends AppCompatActivity implements HostedCheckout.Listener, CourseBoListener {
    /**
     * Taken from the Intent without defaults, so either can be null.
     */
    public String transactionId, courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);
        transactionId = getIntent().getStringExtra("transactionId");
        courseId = getIntent().getStringExtra("courseId");
        // Builds the prompt from the currency symbol, the price and the description. For price
        // "499" and description "Yoga", it reads "Pay " + symbol + "499 for Yoga?".
        AppUtils.showConfirmDialogWithCancel(this, "Pay " + AppUtils.currencySymbolOrDefault(getIntent().getStringExtra("currencyUnicode"))
                + getIntent().getStringExtra("price") + " for " + getIntent().getStringExtra("description") + "?", "Stripe", "PAY",
                "CANCEL", new DialogClickHandler(this, 2), false);
    }

    public final void processPayment() {
        HostedCheckout.open(this, "Stripe", this);
    }

    @Override
    public final void onPaid(String paymentId) {
        submitPaymentStatus("1", paymentId);
    }

    @Override
    public final void onUnpaid(int code, String description) {
        // The failure text is shown, then sent as the transaction status with "0".
        AppUtils.showErrorToast(this, description);
        submitPaymentStatus("0", description);
    }

    public final void submitPaymentStatus(String status, String transactionStatus) {
        CourseBO presenter = new CourseBO();
        // Setting view lets the CourseCallback (code 5) built on this presenter reach
        // onPaymentStatus or onMessage on this screen.
        presenter.view = this;
        CourseBO.courseInterface.sendPaymentStatus(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), courseId, transactionId, status, transactionStatus)
                .enqueue(new CourseCallback(presenter, 5));
        AppUtils.showProgress(this);
    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatus) {
        AppUtils.dismissProgressDialog(this);
        Intent data = new Intent().putExtra("transactionID", transactionId);
        // Only "FL" maps to status 0. Any other recorded status returns 1 together with courseId.
        if (paymentStatus.getPaymentStatus().equals("FL")) {
            data.putExtra("status", 0);
        } else {
            data.putExtra("status", 1);
            data.putExtra("courseId", courseId);
        }
        setResult(777, data);
        finish();
    }

    @Override
    public final void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        // A server message ends the screen with only transactionID and no status extra.
        setResult(777, new Intent().putExtra("transactionID", transactionId));
        finish();
    }
}
