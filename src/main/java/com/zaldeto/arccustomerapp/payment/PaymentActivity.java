/*
 * Takes payment for a course through Razorpay Checkout and reports the result to the server before
 * returning to the caller. onCreate reads the course, transaction, key and price extras and opens
 * checkout. Razorpay's onPaymentSuccess or onPaymentError, or a confirmed back or home press,
 * leads to submitPaymentStatus, which sends the report through CourseBO and shows a progress
 * dialog. The server's answer arrives in onPaymentStatus or onMessage, which dismiss the progress
 * dialog and finish with result code 777.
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

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.gsfitness.R;

import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity
        implements PaymentResultListener,CourseBoListener {

    /**
     * Status value returned to the caller after a payment the server did not mark as failed.
     */
    public final int successStatus = 1;
    public String transactionId, courseId;
    /**
     * currencyName stays "INR" unless the caller passes a non-empty currencyName extra; gatewayKey
     * is overwritten by the extra even when it is missing.
     */
    public String gatewayKey = "",currencyName = "INR";
    public WebView webView;


    @Override
    public final void onBackPressed() {
        // Back only asks for confirmation. YES (BUTTON_POSITIVE, -1) reports status "0", and the
        // screen closes once the server answers.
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
        // A window feature has to be requested before content is set, so this precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_umoney);
        RelativeLayout container = findViewById(R.id.container);
        /**
         * Preload Razorpay Checkout
         */
        Checkout.preload(getApplicationContext());

        // The caller's transaction and course ids; both are sent to the server and returned in the
        // result.
        transactionId = getIntent().getStringExtra("transactionId");
        courseId = getIntent().getStringExtra("courseId");
        gatewayKey = getIntent().getStringExtra("gatewayKey");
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
             * Payment description and custom logo for the checkout
             */
            options.put("description", getIntent().getStringExtra("description"));
            synchronized (SettingsManager.class) {
            }
            // An empty IMAGE_URL falls back to the logo saved in preferences under FC_IMAGE, which
            // defaults to "".
            if (AppConstants.IMAGE_URL.equals("")) {
                options.put("image", PrefsManager.getInstance().getString("FC_IMAGE", ""));
            } else {
                options.put("image", AppConstants.IMAGE_URL);

            }
            options.put("currency", currencyName);

            // Amount is passed in currency subunits
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(getIntent().getStringExtra("price")) * 100)));

            JSONObject preFill = new JSONObject();
            // Prefills checkout with the stored email and mobile, or "" when they are absent.
            preFill.put("email", PrefsManager.getInstance().getString("USER_EMAIL", ""));
            preFill.put("contact", PrefsManager.getInstance().getString("USER_MOBILE", ""));

            options.put("prefill", preFill);

            // Razorpay reports the outcome to this activity's onPaymentSuccess or onPaymentError.
            co.open(this, options);
        } catch (Exception e) {
            // Only a toast is shown; the screen stays open without checkout.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }

        // submitPaymentStatus hides this view, so it must not run before onCreate reaches this
        // assignment.
        webView = (WebView) findViewById(R.id.payumoney_webview);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button uses the same confirmation as back, and the super call runs whatever
            // the answer is.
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
        // Status "1" is sent with the Razorpay payment id as the status text.
        submitPaymentStatus("1", paymentId);
    }

    @Override
    public void onPaymentError(int error, String description) {
        // The description is the status text; if it is empty, transactionId is sent in its place.
        submitPaymentStatus("0", description);
    }


    /**
     * Sends user id, courseId, transactionId, status and status text through CourseBO's service.
     * An empty transactionStatus is replaced by transactionId. The presenter's view is set to this
     * activity so that the answer reaches onPaymentStatus or onMessage.
     */
    public final void submitPaymentStatus(String status, String transactionStatus) {
        webView.setVisibility(View.GONE);

        CourseBO presenter = new CourseBO();
        presenter.view = this;
        CourseBO.courseInterface.sendPaymentStatus(AppConstants.apiKey,
                "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), courseId, transactionId,
                status, transactionStatus.equals("") ? transactionId : transactionStatus)
                .enqueue(new CourseCallback(presenter, 5));
        // The progress dialog remains until onPaymentStatus or onMessage dismisses it.
        AppUtils.showProgress(this);
    }


    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatus) {
        AppUtils.dismissProgressDialog(this);
        // Only "FL" counts as failure. In that case the result carries status 0, and courseId is
        // left out.
        if (paymentStatus.getPaymentStatus().equals("FL")) {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("status", 0);
            setResult(777, data);
            finish();
        } else {
            Intent data = new Intent();
            data.putExtra("transactionID", transactionId);
            data.putExtra("status", successStatus);
            // On success courseId is returned as well, so the caller knows which course was
            // bought.
            data.putExtra("courseId", courseId);

            setResult(777, data);
            finish();
        }
    }

    @Override
    public final void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        // After OK the screen closes with code 777 and the transaction id but no status extra.
        AppUtils.showConfirmDialog(PaymentActivity.this, "Something went wrong", "Payment Failed", "OK", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent data = new Intent();
                data.putExtra("transactionID", transactionId);
                setResult(777, data);
                finish();
            }
        });
    }


    /**
     * These callbacks belong to CourseBoListener; this screen ignores them.
     */
    @Override
    public final void onEmptyResult() {

    }

    @Override
    public final void onCourseList(CourseListDO courseListDO) {

    }

    @Override
    public final void onCourseDetails(CourseDetailsDO lessionsDO) {

    }

    @Override
    public final void onCourseResults(CourseResultsListDO courseResultsListDO) {

    }

    @Override
    public final void onProgramList(ProgramListDO programListDO) {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO courseLessionsDO) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO courseExamQuestionsListDO) {

    }

    @Override
    public final void onBuyCourse(BuyCourseDO buyCourseDO) {

    }

    @Override
    public final void onExamResult(CustomerExamResultDO customerExamResultDO) {

    }
}
