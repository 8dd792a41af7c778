/*
 * Shows a summary of one membership plan, lets the user apply or remove a coupon, pick a start
 * date and a delivery address, then submits the subscription and hands off to a payment screen.
 * onCreate reads the launch extras into fields, hides the content sections and calls
 * loadOrderSummary. The summary comes back on the event bus in receivedMasterResponse, which
 * stores it and calls setDataToView. Coupon changes only rewrite appliedCouponCode and call
 * loadOrderSummary again. Buy now calls submitSubscription; its AddSubscriptionDO reply reaches
 * subscriptionAdded, which for a positive price starts a gateway activity with request code 7777,
 * and onActivityResult shows the outcome dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.j0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionSummaryDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentPresenter;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SubscriptionSummaryActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, AddressSheetListener, AppointmentPaymentCallback {
    /**
     * Fallback passed to getIntExtra("status", ...) in onActivityResult, so a result with no
     * status extra counts as neither an address reload nor a successful payment.
     */
    public static final int DEFAULT_RESULT = 0;
    /**
     * Status value 1 that asks for the address list to be reloaded. It is also passed as the
     * status argument of the free-subscription success dialog in subscriptionAdded.
     */
    public final int ADDRESS_LOAD = 1;
    /**
     * Request code for both AddAddressActivity launches. onActivityResult compares it against
     * resultCode rather than requestCode, so the address screen must return 124 as its result code
     * for the reload to run.
     */
    public final int ADD_ADDRESS_RESULT = 124;
    /**
     * Latest order summary from the server, null until the first response. onResume uses that null
     * to skip a reload on the very first resume. submitSubscription, the buy button and
     * subscriptionAdded dereference it directly, so they depend on a summary having arrived.
     */
    public SubscriptionSummaryDO subscriptionSummaryDO;
    public ImageView shineImg;
    public AppointmentPaymentPresenter appointmentPresenter;
    /**
     * Chooses how finishWithResult leaves: true restarts the home screen in a cleared task, false
     * just finishes and sets a shared purchase flag.
     */
    public boolean isSignup = false;
    public TextView tvCategory, tvTenure, txtSubscriptionName, txtSubscriptionDetail, txtMembershipTitle, txtMembershipType, txtOldPrice, txtNewPrice, txtTenure,
            ptNameL, btnBillDetails, oldPriceL, oldPriceTxt, newPriceL, newPriceTxt, totalPriceTxt, totalTenureTxt, finalAmtL, finalAmtTxt,
            tvCategoryL, tvTenureL, tvAddress, tvStartDate, txtNoSession, txtPlanStatus, txtExpiryDate,
            finalTaxAmtTxt, finalTaxAmtL, btnApplyCoupon, couponCode, couponCodeMsg, couponPriceL, couponPriceTxt, navTitle, txtTrainerName;
    public ImageView trainerImg, infoImg, planImage, btnRemoveCoupon;
    public LinearLayout tenureLayout, billDetailsLayout, categoryTenureLayout, categoryLayout, installmentsLayout, priceTenureLay, billLayout, gstLayout, couponLayout, enterCodeLayout, planDescriptionLayout, trainerLayout;
    public RecyclerView installmentsRV;
    public TextView installmentsL;
    public RelativeLayout mainContainer, codeAppliedLayout, navBarLayout;
    public Button buyNowBtn;
    public CardView buttonLayout, plansLayout;
    public EditText edtCouponCode, etNote;
    /**
     * Request parameters default to "" so requests carry empty strings rather than nulls.
     * membershipPlanId is the exception: it takes getStringExtra's result unchanged and is null
     * when the extra is absent. appliedCouponCode is rewritten from every summary response.
     */
    public String membershipPlanId = "", trainerId = "", subscriptionStartDate = "", appliedCouponCode = "", subscriptionId = "", appointmentId = "", endDate = "";
    /**
     * Appointment slot data copied from the launch extras in onCreate, with null turned into "".
     * It is sent unchanged to addSubscription and to the payment activity.
     */
    public String slotId, startTime, endTime, appointmentRecordDate;
    /**
     * When false, setDataToView hides both the code entry row and the remove-coupon button, so the
     * user can neither add nor drop a coupon.
     */
    public boolean isEnableCoupon = true;
    public ReadMoreTextView txtDescription;
    public ImageButton backBtn;
    public TextInputLayout etNoteLayout;
    public View div, divider;
    /**
     * Kept at "" unless the launch extra is non-empty. classSessionType is the session type sent
     * to addSubscription unless a valid coupon brings the bill to zero, in which case "FREE" is
     * sent instead.
     */
    public String batchId = "", classSessionType = "";
    /**
     * isValidCoupon is set only by setDataToView from the server's echoed coupon, never from what
     * the user typed. isClassAttend is only forwarded to the payment activity.
     */
    public boolean isValidCoupon = false, isClassAttend = false;
    /**
     * Created near the end of onCreate and used only for loading and deleting addresses. Its
     * listener is this activity, so results come back through the EcommerceCallback methods below.
     */
    public EcommerceRepository ecommerceRepository;
    /**
     * Reused for both address-screen launches; each launch overwrites it.
     */
    public Intent intent;
    /**
     * Empty until the user picks an address in the bottom sheet. It is sent as-is with the
     * subscription, so skipping the picker submits an empty id.
     */
    public String addressId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before setContentView and the view lookups.
        super.onCreate(savedInstanceState);
        // One try wraps the whole setup. An exception anywhere skips every later step, including
        // click wiring, the first summary load and creation of both repositories.
        try {
            setContentView(R.layout.activity_subscription_summary);
            planImage = findViewById(R.id.planImage);
            categoryTenureLayout = findViewById(R.id.categoryTenureLayout);
            categoryLayout = findViewById(R.id.categoryLayout);
            tenureLayout = findViewById(R.id.tenureLayout);
            tvCategoryL = findViewById(R.id.txtCategoryL);
            tvCategory = findViewById(R.id.txtCategory);
            tvTenureL = findViewById(R.id.txtTenureL);
            tvTenure = findViewById(R.id.txtTenureName);
            divider = findViewById(R.id.divider);
            txtSubscriptionName = findViewById(R.id.txtSubscriptionName);
            div = findViewById(R.id.div);
            RelativeLayout buyBtnContainer = findViewById(R.id.buyBtnContainer);
            SpinKitView notificationFeatureImg = findViewById(R.id.notificationFeatureImg);
            gstLayout = findViewById(R.id.gstLayout);
            couponLayout = findViewById(R.id.couponLayout);
            billLayout = findViewById(R.id.billLayout);
            priceTenureLay = findViewById(R.id.priceTenureLay);
            billDetailsLayout = findViewById(R.id.billDetailsLayout);
            finalAmtTxt = findViewById(R.id.finalAmtTxt);
            finalAmtL = findViewById(R.id.finalAmtL);
            finalTaxAmtL = findViewById(R.id.finalTaxAmtL);
            finalTaxAmtTxt = findViewById(R.id.finalTaxAmtTxt);
            couponPriceTxt = findViewById(R.id.couponPriceTxt);
            couponPriceL = findViewById(R.id.couponPriceL);
            oldPriceTxt = findViewById(R.id.oldPriceTxt);
            oldPriceL = findViewById(R.id.oldPriceL);
            btnBillDetails = findViewById(R.id.btnBillDetails);
            couponCodeMsg = findViewById(R.id.couponCodeMsg);
            installmentsLayout = findViewById(R.id.installmentsLayout);
            plansLayout = findViewById(R.id.membershipLayout);
            btnApplyCoupon = findViewById(R.id.btnApplyCoupon);
            edtCouponCode = findViewById(R.id.edtCouponCode);
            mainContainer = findViewById(R.id.mainContainer);
            buttonLayout = findViewById(R.id.buttonLayout);
            buyNowBtn = findViewById(R.id.buyNowBtn);
            totalTenureTxt = findViewById(R.id.totalTenureTxt);
            totalPriceTxt = findViewById(R.id.totalPriceTxt);
            NestedScrollView scroller = findViewById(R.id.scroller);
            installmentsRV = findViewById(R.id.installmentsRV);
            installmentsL = findViewById(R.id.installmentsL);
            codeAppliedLayout = findViewById(R.id.codeAppliedLayout);
            btnRemoveCoupon = findViewById(R.id.btnRemoveCoupon);
            couponCode = findViewById(R.id.couponCode);
            enterCodeLayout = findViewById(R.id.enterCodeLayout);
            trainerLayout = findViewById(R.id.trainerLayout);
            txtTrainerName = findViewById(R.id.txtTrainerName);
            trainerImg = findViewById(R.id.trainerImg);
            ptNameL = findViewById(R.id.ptNameL);
            txtNewPrice = findViewById(R.id.txtNewPrice);
            txtOldPrice = findViewById(R.id.txtOldPrice);
            newPriceL = findViewById(R.id.newPriceL);
            newPriceTxt = findViewById(R.id.newPriceTxt);
            txtTenure = findViewById(R.id.txtTenure);
            txtMembershipType = findViewById(R.id.txtMembershipType);
            txtMembershipTitle = findViewById(R.id.txtMembershipTitle);
            navTitle = findViewById(R.id.navTitle);
            navBarLayout = findViewById(R.id.navBarLayout);
            backBtn = findViewById(R.id.backBtn);
            infoImg = findViewById(R.id.infoImg);
            txtNoSession = findViewById(R.id.txtNoSession);
            txtPlanStatus = findViewById(R.id.txtPlanStatus);
            txtExpiryDate = findViewById(R.id.txtExpiryDate);
            txtSubscriptionDetail = findViewById(R.id.txtSubscriptionDetail);
            planDescriptionLayout = findViewById(R.id.planDescriptionLayout);
            txtDescription = findViewById(R.id.txtDescription);
            shineImg = findViewById(R.id.shineImg);

            etNoteLayout = findViewById(R.id.etNoteLayout);
            etNote = findViewById(R.id.etNote);
            tvAddress = findViewById(R.id.tvAddress);
            tvStartDate = findViewById(R.id.tvStartDate);

            try {
                // getBooleanExtra returns the default false when the caller did not mark the
                // launch as part of sign-up.
                isSignup = getIntent().getBooleanExtra("isFromSignUp", false);
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            try {
                // No null check here, unlike the other string extras, so a missing extra leaves
                // membershipPlanId null for the summary request.
                membershipPlanId = getIntent().getStringExtra("membershipPlanId");
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            // Each of these three extras replaces the "" default only when present and non-empty.
            // An empty extra behaves like a missing one.
            if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase(""))
                batchId = getIntent().getStringExtra("batchId");

            if (getIntent().getStringExtra("subscriptionStartDate") != null && !getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase(""))
                subscriptionStartDate = getIntent().getStringExtra("subscriptionStartDate");

            if (getIntent().getStringExtra("classSessionType") != null && !getIntent().getStringExtra("classSessionType").equalsIgnoreCase(""))
                classSessionType = getIntent().getStringExtra("classSessionType");

            com.facebook.imagepipeline.nativecode.b.f("Date SubscriptionSummaryActivity startDate " + subscriptionStartDate);

            try {
                // Null is turned into "" so later string comparisons and request parameters never
                // see null. setDataToView may still replace this with the trainer from the server.
                trainerId = getIntent().getStringExtra("trainerId") == null ? "" : getIntent().getStringExtra("trainerId");
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            // Each slot and appointment extra follows the same rule: a missing value becomes "".
            slotId = getIntent().getStringExtra("slotId") == null ? "" : getIntent().getStringExtra("slotId");
            startTime = getIntent().getStringExtra("startTime") == null ? "" : getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime") == null ? "" : getIntent().getStringExtra("endTime");
            appointmentRecordDate = getIntent().getStringExtra("recordDate") == null ? "" : getIntent().getStringExtra("recordDate");
            appointmentId = getIntent().getStringExtra("appointmentId") == null ? "" : getIntent().getStringExtra("appointmentId");
            if (getIntent().getStringExtra("slotPrice") != null)
                getIntent().getStringExtra("slotPrice");

            // Only the renew check in submitSubscription reads this, and it parses it with the
            // pattern "dd MMM yyyy", so callers must pass it in that form.
            endDate = getIntent().getStringExtra("endDate") == null ? "" : getIntent().getStringExtra("endDate");

            try {
                // When the extra is absent, the title from the layout stays unchanged.
                String navTitleText = getIntent().getStringExtra("navBarTitle");
                if (navTitleText != null)
                    navTitle.setText(navTitleText);
            } catch (Exception e) {
            }
            try {
                // The coupon entry is enabled unless the caller explicitly passes false.
                isEnableCoupon = getIntent().getBooleanExtra("enableCoupon", true);
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            // Read without a try, unlike the neighbouring extras; the outer try still catches any
            // failure.
            isClassAttend = getIntent().getBooleanExtra("classAttend", false);

            try {
                // A missing id becomes "", which is what loadOrderSummary then sends.
                subscriptionId = getIntent().getStringExtra("subscriptionId") != null ? getIntent().getStringExtra("subscriptionId") : "";
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            // Defaults the start date to today whatever the caller passed. The field keeps the
            // "yyyy-MM-dd" request form, while the label shows "dd MMM yyyy". The date picker
            // later rewrites both in the same two forms.
            subscriptionStartDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            String displayDate = AppUtils.formatDate("dd MMM yyyy", new Date());
            tvStartDate.setText(displayDate);

            // Every clickable view shares this activity as its listener, so onClick's switch on
            // the view id decides what each tap does.
            backBtn.setOnClickListener(this);
            infoImg.setOnClickListener(this);
            buyNowBtn.setOnClickListener(this);
            btnApplyCoupon.setOnClickListener(this);
            btnRemoveCoupon.setOnClickListener(this);
            btnBillDetails.setOnClickListener(this);
            txtSubscriptionDetail.setOnClickListener(this);
            tvAddress.setOnClickListener(this);
            tvStartDate.setOnClickListener(this);
            // Starts the summary request before the repositories below exist. That works because
            // loadOrderSummary builds its own FitnessCenterRepository.
            loadOrderSummary();
            bindViews();
            // Hides every content section until a summary arrives, so setDataToView is the only
            // place that reveals them.
            AppUtils.hideViews(enterCodeLayout, tvStartDate, codeAppliedLayout, installmentsLayout, plansLayout, buttonLayout, trainerLayout, billDetailsLayout, planImage, categoryTenureLayout, txtSubscriptionName, txtSubscriptionDetail, planDescriptionLayout, div, etNoteLayout, tvAddress);
            // billDetailsLayout was just hidden in the previous call; showing it again means the
            // bill details start expanded.
            AppUtils.showViews(billDetailsLayout);
            // A string resource equal to "1" hides the whole bill section for this build. Any
            // other value shows it.
            if (getResources().getString(R.string.HIDE_Bill_LAYOUT_SUBSCRIPTION_SUMMARY_SCREEN).equalsIgnoreCase("1")) {
                AppUtils.hideViews(billLayout);
            } else {
                AppUtils.showViews(billLayout);
            }
            // The repository and presenter are created last, so an address or payment callback can
            // only reach this screen after both listeners are wired.
            ecommerceRepository = new EcommerceRepository(SubscriptionSummaryActivity.this);
            ecommerceRepository.listener = this;
            appointmentPresenter = new AppointmentPaymentPresenter(this);
            appointmentPresenter.listener = this;

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onFailure() {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showInfoToast(this, getResources().getString(R.string.lbl_address_deleted));
            AppUtils.showProgress(this);
            // The progress dialog shown here is dismissed by onAddressList or onMessage when the
            // reload answers.
            ecommerceRepository.loadAddresses();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressList(AddressListDO addressListDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            AddressBottomSheet.address = addressListDO.getAddress();
            // Tags the sheet with the flow this screen belongs to.
            AddressBottomSheet.flowType = "AddSubscription";
            AddressBottomSheet addressBottomSheet = new AddressBottomSheet();
            addressBottomSheet.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressSaveError(String successMsg) {
        AppUtils.showProgress(this);
        ecommerceRepository.deleteAddress(successMsg);
    }

    @Override
    public final void onAddressEditRequested(AddressDO addressDO) {
        intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("addressDO", addressDO);
        startActivityForResult(intent, ADD_ADDRESS_RESULT);
    }

    @Override
    public final void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> {
                AppUtils.showProgress(this);
                ecommerceRepository.loadAddresses();
            });
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressSelected(String addressId, String addressText) {
        try {
            this.addressId = addressId;
            tvAddress.setText(addressText);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void openAddAddress() {
        intent = new Intent(this, AddAddressActivity.class);
        startActivityForResult(intent, ADD_ADDRESS_RESULT);
    }

    /**
     * Marks the membership active and not expiring in shared preferences before leaving, whichever
     * exit path is taken.
     */
    public final void finishWithResult() {
        PrefsManager.getInstance().putString("IS_MEMBERSHIP_ACTV", "1");
        PrefsManager.getInstance().putString("WILL_MEMBERSHIP_EXPIRE", "0");
        // The sign-up flow has no earlier screen to go back to, so it starts the home page with
        // NEW_TASK and CLEAR_TASK, which empties the back stack.
        if (isSignup) {
            Intent resultIntent = new Intent(this, AppHomePageActitvity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(resultIntent);
        } else {
            // Sets a process-wide flag. This class's onResume checks it, so a returning instance
            // finishes instead of reloading its summary.
            AppApplication.isSubscriptionPurchased = true;
            finish();
        }
    }

    @Override
    public final void onSubscriptionComplete(String result, String paymentMode, boolean isPaymentCalled) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showInfoToast(this, result);
        finishWithResult();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is dereferenced without a null check once resultCode is 124. A status equal to
        // ADDRESS_LOAD (1) triggers the reload, which reopens the address sheet through
        // onAddressList.
        if (resultCode == ADD_ADDRESS_RESULT && data.getIntExtra("status", DEFAULT_RESULT) == ADDRESS_LOAD) {
            AppUtils.showProgress(this);
            ecommerceRepository.loadAddresses();
        }
        // 7777 matches the request code subscriptionAdded uses for every gateway, so each gateway
        // activity must also return it as its result code.
        if (resultCode == 7777) {
            int paymentStatus = data.getIntExtra("status", DEFAULT_RESULT);
            String subscriptionId = data.getStringExtra("subscriptionId");
            String membershipId = data.getStringExtra("membershipId");
            String trainerId = data.getStringExtra("trainerId");
            String paymentAt = data.getStringExtra("FormURL");
            // Status 1 is success. The dialog opens FormURL in a browser only when it is
            // non-blank. Done and dismiss both call finishWithResult, and the last action opens
            // the subscription details with the ids the gateway returned.
            if (paymentStatus == 1) {
                AppUtils.showPaymentDialogWithTag(this, R.drawable.ic_checked_done, "THANK YOU!!!", "Your transaction was successful.", "DONE", paymentAt,
                        v -> {
                            if (paymentAt != null && !paymentAt.trim().equalsIgnoreCase("")) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paymentAt)));
                            }
                        }, v -> finishWithResult(), dialog -> finishWithResult(), paymentStatus, v -> {
                            Intent detailIntent = new Intent(this, UserSubscriptionDetailActivity.class);
                            detailIntent.putExtra("membershipId", membershipId);
                            detailIntent.putExtra("subscriptionId", subscriptionId);
                            detailIntent.putExtra("trainerId", trainerId);
                            startActivity(detailIntent);
                        });
            } else {
                // Any other status is a failure. RETRY calls submitSubscription again, which
                // creates a new subscription request, while the other actions finish without
                // setting the membership preference flags.
                AppUtils.showPaymentDialog(this, R.drawable.ic_error, "OOPS!!!", "Your transaction failed.", "RETRY", v -> submitSubscription(),
                        v -> finish(), dialog -> finish(), paymentStatus, v -> finish());
            }
        }
    }

    /**
     * Requests the summary for the current plan, trainer, coupon and subscription id. The reply
     * arrives on the event bus at receivedMasterResponse, or at onError, and both dismiss the
     * progress shown here. Applying or removing a coupon works only by changing appliedCouponCode
     * before calling this.
     */
    public final void loadOrderSummary() {
        AppUtils.showProgress(this);
        FitnessCenterRepository repo = new FitnessCenterRepository(this);
        String userId = androidx.activity.b.n("USER_ID", "0");
        // Sends the order summary request for the selected plan, trainer and coupon
        j0.t(repo, 24, FitnessCenterRepository.apiService.orderSummary(AppConstants.apiKey,
                "application/x-www-form-urlencoded", userId, membershipPlanId, trainerId, appliedCouponCode, subscriptionId));
    }

    public final void submitSubscription() {
        // Uses the plan id from the server summary, not the launch extra, so this needs a summary
        // to have arrived.
        String membershipId = subscriptionSummaryDO.getMembershipPlanId();
        FitnessCenterRepository repo = new FitnessCenterRepository(this);
        // A start date is required only while the picker is visible. Because onCreate pre-fills
        // today, this branch fires only if the field was emptied elsewhere.
        if (tvStartDate.getVisibility() == View.VISIBLE && subscriptionStartDate.equalsIgnoreCase("")) {
            AppUtils.showErrorToast(this, "Select start date");
            tvStartDate.setError("Select start date");
        } else if (!endDate.equalsIgnoreCase("") && getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("Renew")) {
            String selectedStartDate = AppUtils.normalizeDate(subscriptionStartDate);
            // Converts endDate from the display pattern "dd MMM yyyy" into the "yyyy-MM-dd" form
            // used by the start date. Both are then normalized and parsed with the same pattern,
            // so they compare as days.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = formatter.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String planEndDate = AppUtils.normalizeDate(formatter1.format(date));

            Date startDate = AppUtils.parseDate(selectedStartDate, "yyyy-MM-dd");
            Date expiryDate = AppUtils.parseDate(planEndDate, "yyyy-MM-dd");

            // after() is strict, so a start date equal to the end date is accepted and only a
            // later end date blocks the renewal. This branch submits without showing a progress
            // dialog.
            if (expiryDate.after(startDate)) {
                AppUtils.showErrorToast(this, "can renew plan after " + endDate);
                tvStartDate.setError("Can renew plan after " + endDate);
            } else {
                tvStartDate.setError(null);
                // A valid coupon that brings the new bill to zero sends "FREE" as the session
                // type. For example, "0.00" parses to 0.0 and takes the FREE path. Any other
                // amount, or no valid coupon, sends classSessionType.
                if (isValidCoupon && subscriptionSummaryDO.getNewBillPrice() != null &&
                        !subscriptionSummaryDO.getNewBillPrice().equalsIgnoreCase("")) {
                    // parseDouble throws on a non-numeric price. No catch exists in this method,
                    // so the exception goes back to the caller.
                    if (Double.parseDouble(subscriptionSummaryDO.getNewBillPrice()) == 0) {
                        repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                                "FREE", subscriptionStartDate, AppUtils.getCurrentTimeMillisString(),
                                appointmentId, slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
                    } else {
                        repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                                classSessionType, subscriptionStartDate, AppUtils.getCurrentTimeMillisString(),
                                appointmentId, slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
                    }
                } else {
                    repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                            classSessionType, subscriptionStartDate, AppUtils.getCurrentTimeMillisString(), appointmentId,
                            slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
                }
            }
        } else {
            // Shows progress for the normal path. subscriptionAdded or onError dismisses it when
            // the server answers.
            AppUtils.showProgress(this);
            // Same FREE-versus-session-type choice as in the renew branch, made without the date
            // check.
            if (isValidCoupon && subscriptionSummaryDO.getNewBillPrice() != null &&
                    !subscriptionSummaryDO.getNewBillPrice().equalsIgnoreCase("")) {
                if (Double.parseDouble(subscriptionSummaryDO.getNewBillPrice()) == 0) {
                    repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                            "FREE", subscriptionStartDate, AppUtils.getCurrentTimeMillisString(),
                            appointmentId, slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
                } else {
                    repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                            classSessionType, subscriptionStartDate, AppUtils.getCurrentTimeMillisString(),
                            appointmentId, slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
                }
            } else {
                repo.addSubscription(membershipId, trainerId, appliedCouponCode, batchId,
                        classSessionType, subscriptionStartDate, AppUtils.getCurrentTimeMillisString(), appointmentId,
                        slotId, startTime, endTime, appointmentRecordDate, etNote.getText().toString(), addressId);
            }
        }
    }

    /**
     * Only sets fonts, once from onCreate. The views are laid out from data in setDataToView.
     */
    public final void bindViews() {
        AppUtils.applyBoldFont(this, navTitle, ptNameL, couponCode, installmentsL, txtMembershipTitle, txtMembershipType, txtNewPrice, txtOldPrice, btnApplyCoupon, buyNowBtn, totalPriceTxt, btnBillDetails, finalAmtTxt, finalTaxAmtTxt, oldPriceTxt, couponPriceTxt, txtSubscriptionDetail, txtPlanStatus);
        AppUtils.applyBoldFont(this, txtTenure, edtCouponCode, totalTenureTxt);
        AppUtils.applyRegularFont(this, couponCodeMsg, oldPriceL, couponPriceL, finalAmtL, finalTaxAmtL, txtTrainerName);
    }

    /**
     * Re-renders the whole screen from subscriptionSummaryDO on every summary response, so each
     * section sets both its shown and hidden state. One try covers the method, and an exception
     * leaves every later section in its previous state.
     */
    public final void setDataToView() {
        try {
            // A global flag adds the note field and address picker to the plan card and buy area.
            if (AppApplication.cartNoteAndAddressSupportToBuySubscription) {
                AppUtils.showViews(plansLayout, buttonLayout, etNoteLayout, tvAddress);
            } else {
                AppUtils.showViews(plansLayout, buttonLayout);
            }
            // A HIDE_PAYMENT resource of "0" keeps the buy area visible. Any other value hides the
            // button, note and address picker together.
            if (getResources().getString(R.string.HIDE_PAYMENT).equalsIgnoreCase("0")) {
                if (AppApplication.cartNoteAndAddressSupportToBuySubscription) {
                    AppUtils.showViews(buttonLayout, etNoteLayout, tvAddress);
                } else {
                    AppUtils.showViews(buttonLayout);
                }
            } else {
                AppUtils.hideViews(buttonLayout, etNoteLayout, tvAddress);
            }


            // Checks the button's own visibility flag, and reveals the start-date picker unless
            // the app runs under one excluded package name.
            if (buyNowBtn.getVisibility() == View.VISIBLE && !AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch")) {
                AppUtils.showViews(tvStartDate);
            }
            txtMembershipTitle.setText(subscriptionSummaryDO.getPlanName());
            txtMembershipType.setText(subscriptionSummaryDO.getCategory());
            // Joins the period units and period length with a single space, in that order.
            txtTenure.setText(subscriptionSummaryDO.getPlanPeriodUnits() + " " + subscriptionSummaryDO.getPlanPeriodLength());

            String currencyIcon = AppUtils.currencySymbolOrDefault(subscriptionSummaryDO.getCurrencyUnicode());
            String discountedPrice = subscriptionSummaryDO.getDiscountedPrice();

            // "", "0" and "None" all mean no discount, so only the plan price shows. Otherwise the
            // discounted price is the headline and the plan price appears as the old price. A null
            // discounted price throws here, and the outer catch skips the rest of the method.
            if (discountedPrice.equals("") || discountedPrice.equals("0") || discountedPrice.equals("None")) {
                txtNewPrice.setText(currencyIcon + subscriptionSummaryDO.getPlanPrice());
                newPriceL.setVisibility(View.GONE);
                newPriceTxt.setVisibility(View.GONE);
                txtOldPrice.setVisibility(View.GONE);
            } else {
                txtNewPrice.setText(currencyIcon.concat(discountedPrice));
                txtOldPrice.setVisibility(View.VISIBLE);
                newPriceL.setVisibility(View.VISIBLE);
                newPriceTxt.setVisibility(View.VISIBLE);
                txtOldPrice.setText(currencyIcon + subscriptionSummaryDO.getPlanPrice());
            }
            // When trainers are not globally hidden and the server names one, the server's trainer
            // id replaces trainerId. Later reloads and submits then send that id.
            if (AppApplication.isTrainerHidden) {
                AppUtils.hideViews(trainerLayout);
            } else if (!subscriptionSummaryDO.getTrainerId().equals("")) {
                AppUtils.showViews(trainerLayout);
                txtTrainerName.setText(subscriptionSummaryDO.getTrainerName());
                trainerId = subscriptionSummaryDO.getTrainerId();
                AppUtils.loadImageWithSpinner(this, trainerImg, subscriptionSummaryDO.getTrainerProfilePic());
            }
            // Coupon state follows the server's echo, not the typed code. If the user sent a code
            // but the response's applied code is empty, the field shows "Invalid code" and
            // isValidCoupon ends false.
            if (!subscriptionSummaryDO.getCouponCodeApplied().equals("")) {
                AppUtils.showViews(codeAppliedLayout);
                AppUtils.hideViews(enterCodeLayout);
                couponCode.setText(subscriptionSummaryDO.getCouponCodeApplied() + "\n");
                couponCodeMsg.setText(subscriptionSummaryDO.getCouponText());
                isValidCoupon = true;
            } else {
                if (!appliedCouponCode.equals("")) {
                    edtCouponCode.setError("Invalid code");
                    isValidCoupon = false;
                }
                AppUtils.showViews(enterCodeLayout);
                AppUtils.hideViews(codeAppliedLayout);
                isValidCoupon = false;
            }
            // Takes the server's coupon as the one to send next time. A rejected code therefore
            // becomes "" and is not resent by the reload in onResume.
            appliedCouponCode = subscriptionSummaryDO.getCouponCodeApplied();
            if (!isEnableCoupon) {
                AppUtils.hideViews(enterCodeLayout);
                AppUtils.hideViews(btnRemoveCoupon);
            }

            // A global flag decides whether the total payable amount is shown beside the price.
            if (AppApplication.showSubscriptionTotalPrice) {
                AppUtils.showViews(totalPriceTxt, priceTenureLay);
                totalPriceTxt.setText(currencyIcon + subscriptionSummaryDO.getPayablePrice());
            } else {
                AppUtils.hideViews(totalPriceTxt, priceTenureLay);
            }
            // A summary with installments shows the installment list instead of the buy area. The
            // adapter gets the payment-enabled flag, so it decides per row whether paying is
            // possible.
            if (subscriptionSummaryDO.getInstallments() != null && subscriptionSummaryDO.getInstallments().size() > 0) {
                installmentsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                InstallmentsAdapter installmentsAdapter = new InstallmentsAdapter(this, this, subscriptionSummaryDO.getInstallments(), subscriptionSummaryDO.getIsPaymentEnabled());
                installmentsRV.setAdapter(installmentsAdapter);
                AppUtils.showViews(installmentsLayout);
                AppUtils.hideViews(buttonLayout, etNoteLayout, tvAddress);
            } else {
                // Without installments the buy area returns. The note field and address picker are
                // added only with the global flag, and the address picker stays hidden for one
                // excluded package.
                if (AppApplication.cartNoteAndAddressSupportToBuySubscription) {
                    AppUtils.showViews(buttonLayout, etNoteLayout);
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch"))
                        AppUtils.hideViews(tvAddress);
                    else
                        AppUtils.showViews(tvAddress);
                } else {
                    AppUtils.showViews(buttonLayout);
                }
                // Repeats the HIDE_PAYMENT check so the installment-free path ends in the same
                // visibility as the earlier block.
                if (getResources().getString(R.string.HIDE_PAYMENT).equalsIgnoreCase("0")) {
                    if (AppApplication.cartNoteAndAddressSupportToBuySubscription) {
                        AppUtils.showViews(buttonLayout, etNoteLayout);
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch"))
                            AppUtils.hideViews(tvAddress);
                        else
                            AppUtils.showViews(tvAddress);
                    } else {
                        AppUtils.showViews(buttonLayout);
                    }

                    // Runs a shine effect over the buy button once the layout is shown
                    new Handler().postDelayed(() -> {
                        // Slides the shine image across the width of the buy button in 800 ms. The
                        // 1000 ms delay lets the button be measured first, since getWidth() is 0
                        // before layout.
                        TranslateAnimation shineAnimation = new TranslateAnimation(0, buyNowBtn.getWidth(), 0, 0);
                        shineAnimation.setDuration(800);
                        shineImg.startAnimation(shineAnimation);
                    }, 1000L);
                } else {
                    AppUtils.hideViews(buttonLayout, etNoteLayout, tvAddress);
                }
                AppUtils.hideViews(installmentsLayout);
            }
            // For one package the old-price row shows the bill price minus GST. For example, a
            // bill of "118" and GST of "18" give 100.0, printed as the currency symbol followed by
            // "100.0". A GST of "", null or "0.0" leaves the full bill price, and a parse failure
            // leaves the row's previous text.
            if (AppApplication.packageName.equals("com.ydl.livefitlife")) {
                try {
                    double payablePrice = Double.parseDouble(subscriptionSummaryDO.getBillPrice());
                    if ((subscriptionSummaryDO.getTotalGST() != null) && (!subscriptionSummaryDO.getTotalGST().trim().equalsIgnoreCase("")) && (!subscriptionSummaryDO.getTotalGST().trim().equalsIgnoreCase("0.0"))) {
                        payablePrice = Double.parseDouble(subscriptionSummaryDO.getBillPrice()) - Double.parseDouble(subscriptionSummaryDO.getTotalGST());
                    }
                    oldPriceTxt.setText(String.format("%s%s", currencyIcon, payablePrice));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                oldPriceTxt.setText(currencyIcon + subscriptionSummaryDO.getBillPrice());
            }
            // Only the exact string "0" hides the coupon row. A value such as "0.00" still shows a
            // "-" discount line.
            if (!subscriptionSummaryDO.getCouponDiscountPrice().equals("0")) {
                couponPriceTxt.setText("-" + currencyIcon + subscriptionSummaryDO.getCouponDiscountPrice());
                AppUtils.showViews(couponLayout);
            } else {
                AppUtils.hideViews(couponLayout);
            }
            finalAmtTxt.setText(currencyIcon + subscriptionSummaryDO.getNewBillPrice());
            // GST is shown to two decimals, so "18" becomes "18.00". The row hides for null, blank
            // or exactly "0.0".
            if (subscriptionSummaryDO.getTotalGST() != null && !subscriptionSummaryDO.getTotalGST().trim().equalsIgnoreCase("") && !subscriptionSummaryDO.getTotalGST().trim().equalsIgnoreCase("0.0")) {
                AppUtils.showViews(gstLayout);
                String finalPriceWithGST = String.format("%.2f", new Double(subscriptionSummaryDO.getTotalGST()));
                finalTaxAmtTxt.setText(currencyIcon + finalPriceWithGST);
            } else {
                AppUtils.hideViews(gstLayout);
            }
            // Hides the session count when it is null, blank or "0", and otherwise appends "
            // Session" to the number.
            if (subscriptionSummaryDO.getNoOfSession() != null && !subscriptionSummaryDO.getNoOfSession().trim().equalsIgnoreCase("") && !subscriptionSummaryDO.getNoOfSession().trim().equalsIgnoreCase("0")) {
                txtNoSession.setText(subscriptionSummaryDO.getNoOfSession() + " Session");
            } else {
                AppUtils.hideViews(txtNoSession);
            }
            // The plan status is hidden when the payment status is null or "Pending". In every
            // other case the display status is shown.
            if (subscriptionSummaryDO.getDisplayPaymentStatus() != null && !subscriptionSummaryDO.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending")) {

                txtPlanStatus.setText(subscriptionSummaryDO.getDisplayStatus());
            } else {
                AppUtils.hideViews(txtPlanStatus);
            }

            // Builds the date label from whichever of the start and end dates exist. It uses two
            // lines when both are present and hides the label when neither is.
            if (subscriptionSummaryDO.getStartDate() != null && !subscriptionSummaryDO.getStartDate().trim().equalsIgnoreCase("") && subscriptionSummaryDO.getEndDate() != null && !subscriptionSummaryDO.getEndDate().trim().equalsIgnoreCase("")) {

                txtExpiryDate.setText("Start Date - " + subscriptionSummaryDO.getStartDate() + "\n" + "End Date - " + subscriptionSummaryDO.getEndDate());
            } else if (subscriptionSummaryDO.getStartDate() != null && !subscriptionSummaryDO.getStartDate().trim().equalsIgnoreCase("")) {

                txtExpiryDate.setText("Start Date - " + subscriptionSummaryDO.getStartDate());
            } else if (subscriptionSummaryDO.getEndDate() != null && !subscriptionSummaryDO.getEndDate().trim().equalsIgnoreCase("")) {

                txtExpiryDate.setText("End Date - " + subscriptionSummaryDO.getEndDate());

            } else {
                AppUtils.hideViews(txtExpiryDate);
            }

            // A usable plan image switches to the image layout and hides the plan card. A value
            // equal to the server's bare static folder address counts as no image.
            if (subscriptionSummaryDO.getPlanImage() != null && !subscriptionSummaryDO.getPlanImage().equalsIgnoreCase("") && !subscriptionSummaryDO.getPlanImage().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                AppUtils.showViews(planImage);
                AppUtils.hideViews(plansLayout);
                AppUtils.loadImageDefault(this, planImage, subscriptionSummaryDO.getPlanImage());

                if (subscriptionSummaryDO.getPlanName() != null && !subscriptionSummaryDO.getPlanName().equalsIgnoreCase("")) {
                    AppUtils.showViews(txtSubscriptionName);
                    txtSubscriptionName.setText(subscriptionSummaryDO.getPlanName());
                } else {
                    AppUtils.hideViews(txtSubscriptionName);
                }


                // The category and tenure block shows when either part has data. Tenure needs both
                // units and length.
                if ((subscriptionSummaryDO.getCategory() != null && !subscriptionSummaryDO.getCategory().equalsIgnoreCase("")) || (subscriptionSummaryDO.getPlanPeriodUnits() != null && !subscriptionSummaryDO.getPlanPeriodUnits().equalsIgnoreCase("") && subscriptionSummaryDO.getPlanPeriodLength() != null && !subscriptionSummaryDO.getPlanPeriodLength().equalsIgnoreCase(""))) {
                    AppUtils.showViews(categoryTenureLayout);
                    if (subscriptionSummaryDO.getCategory() != null && !subscriptionSummaryDO.getCategory().equalsIgnoreCase("")) {
                        AppUtils.showViews(categoryLayout);
                        tvCategory.setText(subscriptionSummaryDO.getCategory());
                    } else {
                        AppUtils.hideViews(categoryLayout);
                    }
                    if (subscriptionSummaryDO.getPlanPeriodUnits() != null && !subscriptionSummaryDO.getPlanPeriodUnits().equalsIgnoreCase("") && subscriptionSummaryDO.getPlanPeriodLength() != null && !subscriptionSummaryDO.getPlanPeriodLength().equalsIgnoreCase("")) {
                        AppUtils.showViews(tenureLayout);
                        tvTenure.setText(subscriptionSummaryDO.getPlanPeriodUnits() + " " + subscriptionSummaryDO.getPlanPeriodLength());
                    } else {
                        AppUtils.hideViews(tenureLayout);
                    }
                    // The divider between category and tenure appears only when both sides are
                    // visible.
                    if (categoryLayout.getVisibility() == View.VISIBLE && tenureLayout.getVisibility() == View.VISIBLE) {
                        AppUtils.showViews(divider);
                    } else {
                        AppUtils.hideViews(divider);
                    }
                } else {
                    AppUtils.hideViews(categoryTenureLayout);
                }
                if (subscriptionSummaryDO.getPlanDescription() != null && !subscriptionSummaryDO.getPlanDescription().equalsIgnoreCase("")) {
                    AppUtils.showViews(planDescriptionLayout);
                    txtDescription.setText(subscriptionSummaryDO.getPlanDescription());
                } else {
                    AppUtils.hideViews(planDescriptionLayout);
                }

            } else {
                // Without a plan image the compact plan card is shown instead, and the category
                // block stays hidden.
                AppUtils.showViews(navTitle, plansLayout, planImage);
                AppUtils.hideViews(categoryTenureLayout);
            }
            // One package overrides the result above: a fixed bundled image, no note or address
            // fields, and the description rebuilt with the terms appended.
            if (AppApplication.packageName.equals("com.ydl.leadfitness")) {

                AppUtils.showViews(navTitle, navBarLayout);
                AppUtils.showViews(planImage);
                AppUtils.hideViews(etNoteLayout, tvAddress);
                planImage.setImageResource(R.drawable.gym_workout_image);

                if (subscriptionSummaryDO.getPlanDescription() != null && !subscriptionSummaryDO.getPlanDescription().equalsIgnoreCase("")) {
                    // Html.fromHtml returns styled text. Appending "" turns it into a plain
                    // String, so the HTML markup is removed but no styling survives into
                    // txtDescription.
                    String planDescription = Html.fromHtml(subscriptionSummaryDO.getPlanDescription(), Html.FROM_HTML_MODE_COMPACT) + "";
                    AppUtils.showViews(planDescriptionLayout);
                    if (subscriptionSummaryDO.getTermsAndConditions() != null && !subscriptionSummaryDO.getTermsAndConditions().equalsIgnoreCase("")) {

                        planDescription = planDescription + "\n\n\nTERMS AND CONDITIONS\n\n";
                        planDescription = planDescription + Html.fromHtml(subscriptionSummaryDO.getTermsAndConditions(), Html.FROM_HTML_MODE_COMPACT);
                    }

                    txtDescription.setText(planDescription);
                } else {
                    AppUtils.hideViews(planDescriptionLayout);
                }
                // Repeats the discount display rule from earlier, so these overrides end with the
                // same price rows.
                String discountedPrice1 = subscriptionSummaryDO.getDiscountedPrice();

                if (discountedPrice1.equals("") || discountedPrice1.equals("0") || discountedPrice1.equals("None")) {
                    txtNewPrice.setText(currencyIcon + subscriptionSummaryDO.getPlanPrice());
                    newPriceL.setVisibility(View.GONE);
                    newPriceTxt.setVisibility(View.GONE);
                    txtOldPrice.setVisibility(View.GONE);
                } else {
                    txtNewPrice.setText(currencyIcon.concat(discountedPrice1));
                    txtOldPrice.setVisibility(View.VISIBLE);
                    newPriceL.setVisibility(View.VISIBLE);
                    newPriceTxt.setVisibility(View.VISIBLE);
                    txtOldPrice.setText(currencyIcon + subscriptionSummaryDO.getPlanPrice());
                }
            }

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnApplyCoupon:
                // Closes the keyboard before the reload so the progress dialog and result are not
                // covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Stores the typed code and reloads the summary. Whether the code is valid is
                // decided only when setDataToView reads the server's echo.
                appliedCouponCode = androidx.activity.b.i(edtCouponCode);
                loadOrderSummary();
                break;
            case R.id.btnRemoveCoupon:
                // Only the Yes action clears the coupon and reloads. Declining leaves the coupon
                // applied.
                AppUtils.showConfirmDialog(this, "Are you sure you want to remove this coupon?", "Remove Coupon",
                        "Yes", "No", (dialog, which) -> {
                            appliedCouponCode = "";
                            loadOrderSummary();
                        });


                break;
            case R.id.btnBillDetails:
                // Toggles the bill details, swapping the trailing chevron to match: right when
                // collapsed, down when expanded.
                if (billDetailsLayout.getVisibility() == View.VISIBLE) {
                    AppUtils.hideViews(billDetailsLayout);
                    btnBillDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right_black, 0);
                } else {
                    AppUtils.showViews(billDetailsLayout);
                    btnBillDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down_black, 0);
                }
                break;
            case R.id.txtSubscriptionDetail:
            // Both the info icon and the detail text open the plan details with the launch plan id
            // only, with no subscription or trainer id.
            case R.id.infoImg:
                Intent planInfoIntent = new Intent(this, UserSubscriptionDetailActivity.class);
                planInfoIntent.putExtra("membershipId", membershipPlanId);
                startActivity(planInfoIntent);
                break;
            case R.id.buyNowBtn:
                // Submits only when the server's payment flag is exactly "1". A null or any other
                // value shows the payment-disabled alert.
                if (subscriptionSummaryDO.getIsPaymentEnabled() != null && subscriptionSummaryDO.getIsPaymentEnabled().equals("1"))
                    submitSubscription();
                else
                    AppUtils.showAlert(this, "Payment has been disabled from the app. Contact your fitness center for more information", "Alert");
                break;
            case R.id.doneBtn:
                // Leaves through finishWithResult like the payment dialogs do, so the membership
                // flags are set.
                finishWithResult();
                break;
            case R.id.tvAddress:
                // The list arrives in onAddressList, which opens the selection sheet.
                AppUtils.showProgress(this);
                ecommerceRepository.loadAddresses();
                break;
            case R.id.tvStartDate:
                try {
                    // The picker opens on today and its minimum date is today, so an earlier start
                    // cannot be chosen. The chosen day is stored in request form and in display
                    // form, and any renew error on the label is cleared.
                    final Calendar c = Calendar.getInstance();
                    DatePickerDialog orderDatePicker = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
                        c.set(year, month, dayOfMonth);
                        subscriptionStartDate = AppUtils.formatDate("yyyy-MM-dd", c.getTime());
                        tvStartDate.setText(AppUtils.formatDate("dd MMM yyyy", c.getTime()));
                        tvStartDate.setError(null);
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    orderDatePicker.setMessage("Select start date");
                    orderDatePicker.getDatePicker().setMinDate(c.getTimeInMillis());
                    orderDatePicker.show();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void receivedMasterResponse(SubscriptionSummaryDO subscriptionSummaryDO) {
        try {
            AppUtils.dismissProgressDialog(this);
            this.subscriptionSummaryDO = subscriptionSummaryDO;
            setDataToView();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (subscriptionSummaryDO != null) {
            if (AppApplication.isSubscriptionPurchased) {
                finish();
            } else {
                loadOrderSummary();
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the screen
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this);

    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onError(ErrorResponse error) {
        if (error.getClassName().equals(this.getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to connect to server", 0);
        }
    }

    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO addSubscriptionDO) {
        AppUtils.dismissProgressDialog(this);

        if (subscriptionSummaryDO.getPayablePrice() != null && !subscriptionSummaryDO.getPayablePrice().equalsIgnoreCase("")) {
            if (Double.parseDouble(subscriptionSummaryDO.getPayablePrice()) > 0) {

                try {

                    Intent intent;
                    // && binds tighter than ||, so the two package checks send those apps to the
                    // Forte screen whatever gateway the server named. Otherwise the gateway name
                    // picks Forte, Cyber or Stripe, case-insensitively, and any other name uses
                    // the default payment screen.
                    if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("") && addSubscriptionDO.getGatewayName().equalsIgnoreCase("FORTE") || AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj") || AppApplication.packageName.equalsIgnoreCase("com.ydl.uprisemma")) {
                        intent = new Intent(this, FortePaymentActivity.class);
                    } else if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("") && addSubscriptionDO.getGatewayName().equalsIgnoreCase("CYBER") || AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj")) {
                        intent = new Intent(this, CyberPaymentActivity.class);
                    } else if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("") && addSubscriptionDO.getGatewayName().equalsIgnoreCase("STRIPE")) {
                        intent = new Intent(this, YdlStripeMembershipPaymentActivity.class);
                    } else {
                        intent = new Intent(this, YDLPaymentActivity.class);
                    }
                    // The gateway screen receives the transaction, price and slot details. Its
                    // result comes back with code 7777 to onActivityResult.
                    intent.putExtra("gatewayKey", addSubscriptionDO.getGatewayKey());
                    intent.putExtra("price", subscriptionSummaryDO.getPayablePrice());
                    intent.putExtra("transactionId", addSubscriptionDO.getTransactionId());
                    intent.putExtra("transactionNo", addSubscriptionDO.getTransactionNo());
                    intent.putExtra("subscriptionId", addSubscriptionDO.getSubscriptionId());
                    intent.putExtra("description", subscriptionSummaryDO.getPlanName());
                    intent.putExtra("batchId", batchId);
                    intent.putExtra("subscriptionStartDate", subscriptionStartDate);
                    intent.putExtra("classAttend", isClassAttend);
                    intent.putExtra("currencyName", addSubscriptionDO.getCurrencyName());
                    intent.putExtra("currencyUnicode", addSubscriptionDO.getCurrencyUnicode());
                    intent.putExtra("slotId", slotId);
                    intent.putExtra("slotStartTime", startTime);
                    intent.putExtra("slotEndTime", endTime);
                    intent.putExtra("appointmentId", appointmentId);
                    intent.putExtra("appointmentRecordDate", appointmentRecordDate);
                    intent.putExtra("membershipPlanId", membershipPlanId);
                    startActivityForResult(intent, 7777);
                } catch (Exception e) {
                    System.out.println("FORTE ERROR : " + e.toString());
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
            } else {
                // A payable price of zero or less needs no gateway. The success dialog is shown at
                // once, and every action leaves through finishWithResult.
                AppUtils.showPaymentDialog(this, R.drawable.ic_checked_done, "THANK YOU!!!", "Your transaction was successful.", "DONE", v -> finishWithResult(), v -> finishWithResult(), dialog -> finishWithResult(), ADDRESS_LOAD, v -> finishWithResult());
            }
        }

    }

    @Override
    public final void onAppointmentPaymentMade(AppointmentMakePaymentDO appointmentMakePaymentDO) {

    }

    @Override
    public final void onBaseResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onAppointmentsLoaded(AppointmentsListDO appointmentsListDO) {

    }

    @Override
    public final void onSlotsLoaded(AppointmentSlotsDO appointmentSlotsDO) {

    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public final void onFilterOptions(ProductFilterDO productFilterDO) {

    }

    @Override
    public final void onStoreUpdated() {

    }

    @Override
    public final void onProductListPage(ProductListDO productListDO) {

    }

    @Override
    public final void onProductListLoaded(ProductListDO productListDO) {

    }

    @Override
    public final void onProductList(ProductListDO productListDO) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification verification) {

    }

    @Override
    public final void onCartUpdated() {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO) {

    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO subscriptionSlotDO) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onCartList(CartListDO cartListDO) {

    }

    @Override
    public final void onCartEmpty() {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public final void onActionResult(BaseResponseDO response) {

    }

    @Override
    public final void onCartCleared() {

    }
}
