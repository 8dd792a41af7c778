/*
 * Takes payment for an appointment slot through Razorpay Checkout, then reports the outcome to the
 * server before returning to the caller. onCreate copies the booking details from the launching
 * Intent into fields and opens checkout. Razorpay calls back onPaymentSuccess or onPaymentError,
 * and a confirmed back or home press does the same, so each path ends in submitPaymentStatus. That
 * method sends the report asynchronously and shows a progress dialog. The server's answer arrives
 * in onMakePaymentSuccess or onPaymentFailed, which dismiss the progress dialog and finish with
 * result code 555.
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

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentPresenter;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.gsfitness.R;

import org.json.JSONObject;

public class MakeAppointmentSlotPaymentActivity extends AppCompatActivity
        implements PaymentResultListener, AppointmentPaymentCallback {

    /**
     * Supplied by the caller; it goes into every result Intent and is sent in place of an empty
     * status text.
     */
    public String transactionId;

    /**
     * Copied unchanged from the launching Intent and sent with the payment report; a missing extra
     * leaves the field null.
     */
    public String trainerId, recordDate, membershipId,
            slotId;
    public String transactionNo;
    public String gatewayKey;
    /**
     * Set only when the caller passes a non-empty currencyName extra; otherwise it stays null.
     */
    public String currencyName;
    public String startTime;
    public String endTime;
    public String appointmentId;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        // Back does not close the screen directly. Only YES (BUTTON_POSITIVE, -1) reports status
        // "0", and the screen closes later, when the server answers.
        AppUtils.showConfirmDialog(this,
                "Your transaction will be cancelled if you go back",
                "ALERT!!!", "YES", "NO", new DialogInterface.OnClickListener() {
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
        // A window feature has to be requested before any content is set, so this must come before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_umoney);
        RelativeLayout container = findViewById(R.id.container);
        /**
         * Preload Razorpay Checkout
         */
        Checkout.preload(getApplicationContext());

        gatewayKey = getIntent().getStringExtra("gatewayKey");

        transactionId = getIntent().getStringExtra("transactionId");
        transactionNo = getIntent().getStringExtra("transactionNo");
        trainerId = getIntent().getStringExtra("trainerId");
        recordDate = getIntent().getStringExtra("recordDate");
        membershipId = getIntent().getStringExtra("membershipId");
        slotId = getIntent().getStringExtra("slotId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        appointmentId = getIntent().getStringExtra("appointmentId");

        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase("")) {
            currencyName = getIntent().getStringExtra("currencyName");
        }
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
             * Payment description
             */
            options.put("description", getIntent().getStringExtra("description"));
            /**
             * Custom logo for the checkout
             */

            synchronized (SettingsManager.class) {
            }
            // An empty IMAGE_URL falls back to the logo URL saved in preferences under FC_IMAGE,
            // which is "" if nothing was saved.
            if (AppConstants.IMAGE_URL.equals("")) {
                options.put("image", PrefsManager.getInstance().getString("FC_IMAGE", ""));
            } else {
                options.put("image", AppConstants.IMAGE_URL);

            }
            options.put("currency", currencyName);

            // Amount is passed in currency subunits
            options.put("amount", String.valueOf((int) Math.round(new Double(new Double(getIntent().getStringExtra("price")) * 100).doubleValue())));

            JSONObject preFill = new JSONObject();
            // Prefills the checkout form from the stored profile, using "" when a value is absent.
            preFill.put("email", PrefsManager.getInstance().getString("USER_EMAIL", ""));
            preFill.put("contact", PrefsManager.getInstance().getString("USER_MOBILE", ""));

            options.put("prefill", preFill);

            // Because this activity implements PaymentResultListener, Razorpay reports the outcome
            // to onPaymentSuccess or onPaymentError.
            co.open(this, options);
        } catch (Exception e) {
            // On failure only a toast is shown; the screen stays open with no checkout, and back
            // is the way out.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }

        // Looked up only after checkout opens. submitPaymentStatus hides this view, so it relies
        // on onCreate having reached this line.
        webView = (WebView) findViewById(R.id.payumoney_webview);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button goes through the same confirmation as back, and the super
            // call still runs whatever the user picks.
            AppUtils.showConfirmDialog(this,
                    "Your transaction will be cancelled if you go back",
                    "ALERT!!!", "YES", "NO", new DialogInterface.OnClickListener() {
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
        // Status "1" is sent with Razorpay's paymentId as the status text.
        submitPaymentStatus("1", paymentId);
    }

    @Override
    public void onPaymentError(int error, String description) {
        // The error description is sent as the status text; if it is empty, submitPaymentStatus
        // sends transactionId instead.
        submitPaymentStatus("0", description);
    }


    /**
     * Sends the user id, the booking fields, the current time, status and status text. When
     * transactionStatus is empty, as on a cancelled back press, transactionId takes its place. The
     * answer goes to this activity's callback methods through the presenter.
     */
    public final void submitPaymentStatus(String status, String transactionStatus) {
        webView.setVisibility(View.GONE);

        AppointmentPaymentPresenter presenter = new AppointmentPaymentPresenter(this);
        presenter.callback = this;
        AppointmentPaymentPresenter.apiService.makePaidAppointmentSlot(AppConstants.apiKey,
                "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), trainerId, recordDate,
                AppUtils.getCurrentTimeMillisString(), membershipId, slotId, transactionNo, transactionId, status,
                transactionStatus.equals("") ? transactionId : transactionStatus, startTime, endTime, appointmentId)
                .enqueue(new AppointmentPaymentCallAdapter(presenter, 3));
        // The progress dialog stays up until onMakePaymentSuccess or onPaymentFailed dismisses it.
        AppUtils.showProgress(this);
    }

    /**
     * Server answer to the report. The screen closes with result code 555, the transaction id,
     * and status 0 if the payment failed or 1 otherwise.
     */
    @Override
    public final void onMakePaymentSuccess(AppointmentMakePaymentDO paymentStatus) {
        AppUtils.dismissProgressDialog(this);
        // "FL" is the only value treated as failure; any other value returns status 1.
        if (paymentStatus.getPaymentStatus().equals("FL")) {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("status", 0);
            setResult(555, data);
            finish();
        } else {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("status", 1);
            setResult(555, data);
            finish();
        }
    }

    @Override
    public final void onPaymentFailed(String message) {
        AppUtils.dismissProgressDialog(this);
        // The answer could not be obtained, so after OK the screen closes with code 555 and the
        // transaction id but no status extra.
        AppUtils.showConfirmDialog(MakeAppointmentSlotPaymentActivity.this, "Something went wrong", "Payment Failed", "OK", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent data = new Intent();
                data.putExtra("transactionID", transactionId);
                setResult(555, data);
                finish();
            }
        });
    }

    /**
     * These callbacks belong to AppointmentPaymentCallback; this screen ignores them.
     */
    @Override
    public final void onSlotBookingResult(String resultType, String message, boolean success) {

    }

    @Override
    public final void onSlotsLoaded(AppointmentSlotsDO appointmentSlots) {

    }

    @Override
    public final void onEmptyResponse() {

    }


    @Override
    public final void onAppointmentsListLoaded(AppointmentsListDO appointmentsListDO) {

    }
}
