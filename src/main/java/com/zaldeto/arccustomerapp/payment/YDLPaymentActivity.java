/*
 * Takes payment for a subscription, optionally with a class booking or appointment slot, through
 * Razorpay Checkout and returns the outcome to the caller. onCreate turns the launching Intent's
 * extras into fields and opens checkout. Razorpay's callbacks, or a confirmed back or home press,
 * lead to submitPaymentStatus, which reports to the server through FitnessCenterRepository. The
 * server's answer reaches this screen as EventBus events, which are received only between onStart
 * and onStop. A payment not marked "FL" either books the class first, when classAttend was set, or
 * goes straight to returnPaymentResult. Every path finishes with result code 7777.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class YDLPaymentActivity extends AppCompatActivity
        implements PaymentResultListener,ClassesBoListener {

    public static final int DEFAULT_RESULT = 0;

    /**
     * Status value returned after a payment the server did not mark as failed.
     */
    public final int successStatus = 1;
    /**
     * transactionNo is overwritten in onCreate, so a missing extra makes it null despite the ""
     * initialiser.
     */
    public String transactionId, transactionNo = "";
    /**
     * batchId and currencyName keep their defaults ("" and "INR") unless the caller passes a
     * non-empty extra.
     */
    public String gatewayKey = "", batchId = "",currencyName = "INR";
    public WebView webView;
    /**
     * Kept from paymentStatusResponse; returnPaymentResult reads it, so it must be set before that
     * method runs.
     */
    public PaymentStatusDO paymentStatus;
    public RelativeLayout container;
    /**
     * When true, a successful payment is followed by a class booking for batchId before the screen
     * returns.
     */
    public boolean classAttendance = false;
    public String appointmentId = "";
    public String subscriptionStartDate = "";


    public String subscriptionId;
    /**
     * Slot and appointment details, each turned into "" when its extra is missing, so the report
     * never sends null for them.
     */
    public String slotId,startTime,endTime,appointmentRecordDate;

    @Override
    public final void onBackPressed() {
        // Back only asks for confirmation. YES (BUTTON_POSITIVE, -1) reports status "0", and the
        // screen closes later, after the server answers.
        AppUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == -1) {
                    submitPaymentStatus("0", "");
                }
            }
        }
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_umoney);
        // Stored in a field because onPaymentFailed anchors its retry snackbar to it.
        container = (RelativeLayout) findViewById(R.id.container);
        /**
         * Preload Razorpay Checkout
         */
        Checkout.preload(getApplicationContext());

        transactionId = getIntent().getStringExtra("transactionId");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        transactionNo = getIntent().getStringExtra("transactionNo");
        gatewayKey = getIntent().getStringExtra("gatewayKey");
        classAttendance = getIntent().getBooleanExtra("classAttend", false);

        slotId = (getIntent().getStringExtra("slotId") == null)?"":getIntent().getStringExtra("slotId");
        startTime = (getIntent().getStringExtra("slotStartTime") == null)?"":getIntent().getStringExtra("slotStartTime");
        endTime = (getIntent().getStringExtra("slotEndTime") == null)?"":getIntent().getStringExtra("slotEndTime");
        appointmentRecordDate = (getIntent().getStringExtra("appointmentRecordDate") == null)?"":getIntent().getStringExtra("appointmentRecordDate");
        appointmentId = (getIntent().getStringExtra("appointmentId") == null)?"":getIntent().getStringExtra("appointmentId");
        if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase("")) {
            batchId = getIntent().getStringExtra("batchId");
        }
        if (getIntent().getStringExtra("subscriptionStartDate") != null && !getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase("")) {
            subscriptionStartDate = getIntent().getStringExtra("subscriptionStartDate");
        }
        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase("")) {
            currencyName = getIntent().getStringExtra("currencyName");
        }
        com.facebook.imagepipeline.nativecode.b.f("Date YDLPaymentActivity startDate " + subscriptionStartDate);
        /**
         * Instantiate Checkout
         */
        Checkout co = new Checkout();

        /**
         * Razorpay key
         */
        co.setKeyID(gatewayKey);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            /**
             * Merchant name
             */
            options.put("name", AppConstants.BRAND_NAME);

            /**
             * Payment description and custom logo for the checkout
             */
            options.put("description", getIntent().getStringExtra("description"));
            synchronized (SettingsManager.class) {
            }
            // An empty IMAGE_URL falls back to the FC_IMAGE preference, which defaults to "".
            if (AppConstants.IMAGE_URL.equals("")) {
                options.put("image", PrefsManager.getInstance().getString("FC_IMAGE", ""));
            } else {
                options.put("image", AppConstants.IMAGE_URL);

            }
            options.put("currency", currencyName);

            // Amount is passed in currency subunits
            options.put("amount", String.valueOf(new BigDecimal(getIntent().getStringExtra("price").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue()));

            JSONObject preFill = new JSONObject();
            // Prefills checkout with the stored email and mobile, or "" when they are absent.
            preFill.put("email", PrefsManager.getInstance().getString("USER_EMAIL", ""));
            preFill.put("contact", PrefsManager.getInstance().getString("USER_MOBILE", ""));

            options.put("prefill", preFill);

            // Razorpay reports the outcome to onPaymentSuccess or onPaymentError on this activity.
            co.open(this, options);
        } catch (Exception e) {
            // Only a toast is shown; the screen stays open without checkout.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }

        // submitPaymentStatus hides this view, so it depends on onCreate having reached this line.
        webView = (WebView) findViewById(R.id.payumoney_webview);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button uses the same confirmation as back, and the super call runs whatever
            // the answer is.
            AppUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        submitPaymentStatus("0", "");
                    }
                }
            }
            );
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // This screen reports success as "PI", with the Razorpay payment id as the status text.
        submitPaymentStatus("PI", paymentId);
    }

    @Override
    public void onPaymentError(int error, String description) {
        // An error is reported as "FL" with the description as the status text, or transactionId
        // when the description is empty.
        submitPaymentStatus("FL", description);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The server's answers arrive through paymentStatusResponse and errorEvent. Registering
        // here and unregistering in onStop means an answer posted while the screen is stopped is
        // not delivered to them.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the subscription, transaction, batch, start date, current time and slot fields. An
     * empty transactionStatus is replaced by transactionId. The answer is expected back as a
     * PaymentStatusDO or ErrorResponse event.
     */
    public final void submitPaymentStatus(String status, String transactionStatus) {
        webView.setVisibility(View.GONE);

        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        FitnessCenterRepository.apiService.sendPaymentStatus(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), subscriptionId, transactionNo, transactionId, status,
                transactionStatus.equals("") ? transactionId : transactionStatus, batchId, subscriptionStartDate,
                AppUtils.getCurrentTimeMillisString(),
                slotId,
                startTime,
                endTime,
                appointmentRecordDate,
                appointmentId)
                .enqueue(new FCListCallback(repository, 26));
        // The progress dialog stays up until one of the event handlers or class-booking callbacks
        // dismisses it.
        AppUtils.showProgress(this);
    }

    @Subscribe
    public void paymentStatusResponse(PaymentStatusDO paymentStatusDO) {
        AppUtils.dismissProgressDialog(this);
        paymentStatus = paymentStatusDO;
        if (paymentStatusDO.getPaymentStatus().equals("FL")) {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("transactionNo", transactionNo);
            data.putExtra("status", 0);
            setResult(7777, data);
            finish();
        } else {
            // Any other status marks the success path: isExpired is set to true before the class
            // booking or the direct return.
            AppApplication.isExpired = true;
            if (classAttendance) {
                submitClassBooking();
            } else {
                returnPaymentResult();
            }
        }
    }

    /**
     * Books the batch for the subscription start date. Its outcome arrives in onPaymentComplete or
     * onPaymentFailed, and the retry snackbar calls this method again. An exception while the call
     * is being set up is caught, which leaves the progress dialog showing and the screen open.
     */
    public final void submitClassBooking() {
        AppUtils.showProgress(this);
        try {
            ClassBookingBo bo = new ClassBookingBo(this);
            bo.callback = this;
            bo.bookClass(batchId, subscriptionStartDate,
                    AppUtils.getCurrentTimeMillisString()
            );
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void errorEvent(ErrorResponse error) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialog(YDLPaymentActivity.this, "Something went wrong", "Payment Failed", "OK", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent data = new Intent();
                data.putExtra("transactionID", transactionId);
                setResult(7777, data);
                finish();
            }
        });
    }

    @Override
    public final void onBaseResponseReceived(BaseResponseDO responseDO) {

    }

    @Override
    public final void onPaymentComplete() {
        AppUtils.dismissProgressDialog(this);
        try {
            returnPaymentResult();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Builds the success result from the saved paymentStatus. Null subscription, plan and trainer
     * ids become "", while FormURL is passed as it is. If an exception is thrown, finish is
     * skipped and the screen stays open.
     */
    public final void returnPaymentResult() {
        try {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("transactionNo", transactionNo);
            data.putExtra("status", successStatus);
            data.putExtra("subscriptionId", paymentStatus.getSubscriptionId() == null ? "" : paymentStatus.getSubscriptionId());
            data.putExtra("membershipId", paymentStatus.getMembershipPlanId() == null ? "" : paymentStatus.getMembershipPlanId());
            data.putExtra("trainerId", paymentStatus.getTrainerId() == null ? "" : paymentStatus.getTrainerId());
            data.putExtra("FormURL", paymentStatus.getFormURL());

            setResult(7777, data);
            finish();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onClassListLoaded(ClassListDO classListDO) {

    }

    @Override
    public final void onNoClassesFound() {

    }

    @Override
    public final void onPaymentFailed(String message) {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showSnackbarWithAction(container,"Unable to load data","RETRY",new retryListener());
        } catch (Exception e) {com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());}
    }

    /**
     * Snackbar action that repeats the class booking with the same batch and start date.
     */
    private class retryListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {submitClassBooking();}
    }
}
