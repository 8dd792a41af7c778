/*
 * Pays for an appointment slot through Stripe's hosted checkout. onCreate reads the slot, trainer
 * and membership details from the Intent and asks the member to confirm (DialogClickHandler code
 * 5); processPayment then opens the checkout. The checkout's result is sent through
 * AppointmentPaymentPresenter. The presenter answers through AppointmentPaymentCallback, whose two
 * methods each set result 555, not the 777 the other Stripe screens use, and finish.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentPresenter;
import com.ydl.gsfitness.R;

import gateway.HostedCheckout;

/**
 * A paid appointment slot through Stripe's hosted checkout (the club's gateway STRIPE): once the
 * member confirms the amount (DialogClickHandler 5), the checkout's answer is reported as
 * MakeAppointmentSlotPaymentActivity reports Razorpay's (make-paid-appointment-slot/, "1" paid or
 * "0"), and the screen returns 555 with the status the server recorded.
 */
public class YdlStripeMakeAppointmentSlotPaidActivity extends AppCompatActivity implements HostedCheckout.Listener,
        AppointmentPaymentCallback {
    /**
     * Taken from the Intent without defaults, so each is null when its extra is absent; all of
     * them are passed on in the slot request.
     */
    public String transactionId, transactionNo, trainerId, recordDate, membershipId, slotId, startTime, endTime, appointmentId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);
        transactionId = getIntent().getStringExtra("transactionId");
        transactionNo = getIntent().getStringExtra("transactionNo");
        trainerId = getIntent().getStringExtra("trainerId");
        recordDate = getIntent().getStringExtra("recordDate");
        membershipId = getIntent().getStringExtra("membershipId");
        slotId = getIntent().getStringExtra("slotId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        appointmentId = getIntent().getStringExtra("appointmentId");
        // The prompt is built from the currency symbol, the price and the description.
        AppUtils.showConfirmDialogWithCancel(this, "Pay " + AppUtils.currencySymbolOrDefault(getIntent().getStringExtra("currencyUnicode"))
                + getIntent().getStringExtra("price") + " for " + getIntent().getStringExtra("description") + "?", "Stripe", "PAY",
                "CANCEL", new DialogClickHandler(this, 5), false);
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
        // The presenter is built with this screen, and callback is set so that the
        // AppointmentPaymentCallAdapter (code 3) built on it reaches onMakePaymentSuccess or
        // onPaymentFailed.
        AppointmentPaymentPresenter presenter = new AppointmentPaymentPresenter(this);
        presenter.callback = this;
        // The current time in millis is sent next to recordDate. The order of the positional
        // arguments must match the service method.
        AppointmentPaymentPresenter.apiService.makePaidAppointmentSlot(AppConstants.apiKey,
                "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), trainerId, recordDate,
                AppUtils.getCurrentTimeMillisString(), membershipId, slotId, transactionNo, transactionId, status,
                transactionStatus, startTime, endTime, appointmentId)
                .enqueue(new AppointmentPaymentCallAdapter(presenter, 3));
        AppUtils.showProgress(this);
    }

    @Override
    public final void onMakePaymentSuccess(AppointmentMakePaymentDO paymentStatus) {
        AppUtils.dismissProgressDialog(this);
        // Only "FL" maps to 0, and any other recorded status maps to 1.
        setResult(555, new Intent().putExtra("transactionID", transactionId)
                .putExtra("status", paymentStatus.getPaymentStatus().equals("FL") ? 0 : 1));
        finish();
    }

    @Override
    public final void onPaymentFailed(String message) {
        AppUtils.dismissProgressDialog(this);
        // A failed request returns 555 with only transactionID, so the caller sees no status
        // extra.
        setResult(555, new Intent().putExtra("transactionID", transactionId));
        finish();
    }
}
