/*
 * Runs the flow shared by the non-Razorpay subscription screens. onCreate reads the order from the
 * Intent, and a subclass decides when processPayment opens the hosted checkout. The checkout's
 * onPaid or onUnpaid sends the outcome to the server. The reply comes back as EventBus events, so
 * the screen must be registered, between onStart and onStop, when it arrives.
 * paymentStatusResponse or errorEvent then sets result 7777 and finishes; subclasses add only
 * gatewayName, when to start and how going back behaves.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import gateway.HostedCheckout;

/**
 * A subscription's (or instalment's) payment through the hosted checkout of the club's gateway, for
 * the gateways other than Razorpay: what the checkout answers goes to the server
 * (subscription-payment-status/, "PI" paid or "FL" not) and the screen returns the server's status
 * to the order summary as YDLPaymentActivity does (result 7777, status 1 with the subscription's
 * ids, or 0). Each gateway's screen names its gateway and how it starts.
 */
public abstract class GatewayPaymentActivity extends AppCompatActivity implements HostedCheckout.Listener {
    // The transaction paid for (the cancel dialog's handler returns it)
    public String mystarStats;
    /**
     * Read straight from the Intent in onCreate, so each is null when its extra is missing.
     */
    public String transactionNo, subscriptionId, price, description;
    /**
     * Filled through extra(), so these hold "" rather than null when the caller did not pass them,
     * and the status request below always gets a string for each.
     */
    public String batchId, subscriptionStartDate, slotId, startTime, endTime, appointmentRecordDate, appointmentId;
    // Set while a checkout is open, so that it opens once
    public boolean clickBlocked = false;

    public abstract String gatewayName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);
        // The "transactionId" extra is stored in mystarStats, which is returned as "transactionID"
        // in every result Intent.
        mystarStats = getIntent().getStringExtra("transactionId");
        transactionNo = getIntent().getStringExtra("transactionNo");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        price = getIntent().getStringExtra("price");
        description = getIntent().getStringExtra("description");
        batchId = extra("batchId");
        subscriptionStartDate = extra("subscriptionStartDate");
        slotId = extra("slotId");
        startTime = extra("slotStartTime");
        endTime = extra("slotEndTime");
        appointmentRecordDate = extra("appointmentRecordDate");
        appointmentId = extra("appointmentId");
    }

    private String extra(String name) {
        // Reads the extra twice: once for the null test and once for the value.
        return getIntent().getStringExtra(name) == null ? "" : getIntent().getStringExtra(name);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the payment-status and error events
        // are delivered only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Opens the gateway's checkout for the price. */
    public final void processPayment() {
        if (clickBlocked)
            return;
        clickBlocked = true;
        HostedCheckout.open(this, gatewayName(), this);
    }

    @Override
    public final void onPaid(String paymentId) {
        submitPaymentStatus("PI", paymentId);
    }

    @Override
    public final void onUnpaid(int code, String description) {
        // On failure the gateway's description is shown, then sent in the transaction-status slot
        // with "FL", where a paid call sends the payment id.
        AppUtils.showErrorToast(this, description);
        submitPaymentStatus("FL", description);
    }

    public final void submitPaymentStatus(String status, String transactionStatus) {
        // The repository exists only to be passed to FCListCallback, which handles the reply with
        // code 26, so nothing is returned here.
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        FitnessCenterRepository.apiService.sendPaymentStatus(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), subscriptionId, transactionNo, mystarStats, status, transactionStatus,
                batchId, subscriptionStartDate, AppUtils.getCurrentTimeMillisString(), slotId, startTime, endTime,
                appointmentRecordDate, appointmentId).enqueue(new FCListCallback(repository, 26));
        // Shown after enqueueing; paymentStatusResponse and errorEvent each dismiss it.
        AppUtils.showProgress(this);
    }

    @Subscribe
    public void paymentStatusResponse(PaymentStatusDO paymentStatus) {
        AppUtils.dismissProgressDialog(this);
        Intent data = new Intent();
        data.putExtra("transactionID", mystarStats);
        data.putExtra("transactionNo", transactionNo);
        // Only "FL" counts as failed: "PI" or any other status returns status 1 with the
        // subscription, membership, trainer and form URL from the server's answer.
        if (paymentStatus.getPaymentStatus().equals("FL")) {
            data.putExtra("status", 0);
        } else {
            data.putExtra("status", 1);
            data.putExtra("subscriptionId", paymentStatus.getSubscriptionId());
            data.putExtra("membershipId", paymentStatus.getMembershipPlanId());
            data.putExtra("trainerId", paymentStatus.getTrainerId());
            data.putExtra("FormURL", paymentStatus.getFormURL());
        }
        setResult(7777, data);
        finish();
    }

    @Subscribe
    public void errorEvent(ErrorResponse error) {
        // Error events are shared across screens. getClass() gives the running subclass, so a
        // Cyber screen handles only errors whose className is CyberPaymentActivity's full name.
        if (error.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", (DialogInterface dialog, int which) -> {
                // This result has no "status" extra, so the reader falls back to its own default
                // for it.
                setResult(7777, new Intent().putExtra("transactionID", mystarStats));
                finish();
            });
        }
    }
}
