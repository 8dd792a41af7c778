/*
 * Shows one customer subscription's details. onCreate binds the views, reads the membership,
 * trainer, batch and payment extras, and hides the price block and buy button. When a membership
 * id is present, it starts the detail request through FitnessCenterRepository's api service with
 * an FCListCallback and shows a progress dialog. The result comes back over EventBus, which is
 * registered only between onStart and onStop: onSuccessEvent passes the SubscriptionDetailsDO to
 * populateDetails, which shows or hides each section by whether its field has text, and
 * onErrorEvent reports a failure. The buy button's label is chosen in onCreate, and
 * populateDetails later reads that label back to decide whether to hide the button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserSubscriptionDetailActivity extends AppCompatActivity {

    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public TextView navBarTitle, pricingValue, pricingLabel, tenureValue, tenureLabel,
            pricingHeader, termsText, termsLabel, descriptionText, descriptionLabel, categoryText,
            categoryLabel, planDescription, planName, basicDetailsHeader, newPrice, oldPrice,
            priceHeader;
    public ImageView planImage;
    public LinearLayout categoryTenureLayout, categoryLayout, tenureLayout, priceLayout;
    public View divider, descriptionView, termsView, priceView;
    public Button buyButton;

    /**
     * trainerId and batchId default to empty strings and keep them when the extras are missing or
     * empty; membershipId has no default and stays null without its extra.
     */
    public String membershipId, trainerId = "", batchId = "";
    public boolean buySubscription = false, isFromSignUp = false;
    /**
     * Payment flag held as a string; only "1" counts as enabled.
     */
    public String isPaymentEnabled = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_user_subscription_detail);

            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            pricingValue = (TextView) findViewById(R.id.txtPricing);
            pricingLabel = (TextView) findViewById(R.id.txtPricingL);
            tenureValue = (TextView) findViewById(R.id.txtTenure);
            tenureLabel = (TextView) findViewById(R.id.txtTenureL);
            pricingHeader = (TextView) findViewById(R.id.pricingHeader);
            termsText = (TextView) findViewById(R.id.txtTerms);
            termsLabel = (TextView) findViewById(R.id.txtTermsL);
            categoryText = (TextView) findViewById(R.id.txtCategory);
            categoryLabel = (TextView) findViewById(R.id.txtCategoryL);
            descriptionText = (TextView) findViewById(R.id.txtDescription);
            descriptionLabel = (TextView) findViewById(R.id.txtDescriptionL);
            basicDetailsHeader = (TextView) findViewById(R.id.basicDetailsHeader);
            planDescription = (TextView) findViewById(R.id.txtPlanDescription);
            planName = (TextView) findViewById(R.id.txtPlanName);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            navBarTitle = (TextView) findViewById(R.id.navBarTitle);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            planImage = (ImageView) findViewById(R.id.planImage);
            categoryTenureLayout = (LinearLayout) findViewById(R.id.categoryTenureLayout);
            categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
            tenureLayout = (LinearLayout) findViewById(R.id.tenureLayout);
            divider = findViewById(R.id.divider);
            descriptionView = findViewById(R.id.viewDescription);
            termsView = findViewById(R.id.viewTerms);
            buyButton = (Button) findViewById(R.id.btnBuy);
            priceLayout = (LinearLayout) findViewById(R.id.priceLayout);
            newPrice = (TextView) findViewById(R.id.txtNewPrice);
            oldPrice = (TextView) findViewById(R.id.txtOldPrice);
            priceView = findViewById(R.id.viewPrice);
            priceHeader = (TextView) findViewById(R.id.lblPriceHeader);

            // The listener built with 0 serves the back button, and the one built with 1 serves
            // the buy button.
            backButton.setOnClickListener(new SubscriptionDetailClickListener(this, 0));

            membershipId = getIntent().getStringExtra("membershipId");
            buySubscription = getIntent().getBooleanExtra("buySubscription", false);
            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp", false);
            // Empty extras are treated like missing ones, so the defaults above survive.
            if (getIntent().getStringExtra("trainerId") != null &&
                    !getIntent().getStringExtra("trainerId").equalsIgnoreCase(""))
                trainerId = getIntent().getStringExtra("trainerId");
            if (getIntent().getStringExtra("batchId") != null &&
                    !getIntent().getStringExtra("batchId").equalsIgnoreCase(""))
                batchId = getIntent().getStringExtra("batchId");
            if (getIntent().getStringExtra("isPaymentEnabled") != null &&
                    !getIntent().getStringExtra("isPaymentEnabled").equalsIgnoreCase(""))
                isPaymentEnabled = getIntent().getStringExtra("isPaymentEnabled");

            // The price block and buy button start hidden, so nothing price-related shows before
            // the details arrive; populateDetails decides their final state.
            AppUtils.hideViews(buyButton, priceLayout, priceView, priceHeader);

            // Without a membership id, no request is sent and no progress dialog appears; the user
            // sees only a snackbar.
            if (membershipId != null && !membershipId.equals("")) {
                FitnessCenterRepository repository = new FitnessCenterRepository(this);
                String id = membershipId;
                // The user id comes from PrefsManager, with "0" when none is stored, and the
                // request is sent with AppConstants.apiKey and a form-encoded content type.
                String userId = PrefsManager.getInstance().getString("USER_ID", "0");
                String authToken = AppConstants.apiKey;
                FitnessCenterRepository.apiService.getCustomerSubscriptionDetail(authToken,
                        "application/x-www-form-urlencoded", userId, id)
                        .enqueue(new FCListCallback(repository, 27));
                // The dialog is dismissed by either event handler or by onDestroy.
                AppUtils.showProgress(this);
            } else {
                AppUtils.showSnackbar(mainContainer,
                        "OOPS! Failed to find the subscription details", 0);
            }

            // The label is set whether or not a request was made. For example, flag "1" gives the
            // lbl_buy string. Any other value gives "Contact Us" in one package and "Payment
            // Disabled" elsewhere, and that second label later makes populateDetails hide the
            // button.
            if (isPaymentEnabled != null && isPaymentEnabled.equals("1"))
                buyButton.setText(getResources().getString(R.string.lbl_buy));
            else {
                if (AppApplication.packageName.equalsIgnoreCase("com.example.studiothree"))
                    buyButton.setText("Contact Us");
                else
                    buyButton.setText("Payment Disabled");
            }
            buyButton.setOnClickListener(new SubscriptionDetailClickListener(this, 1));
            AppUtils.applyBoldFont(this, navBarTitle);

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Only errors tagged with this activity's class name are shown, so errors for other
        // registered screens are ignored.
        if (response.getClassName().equals(getClass().getName())) {

            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop, so a reply that arrives while the activity is stopped is not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(SubscriptionDetailsDO subscriptionDetailsDO) {
        // Unlike the error handler, this checks no class name, so any SubscriptionDetailsDO posted
        // while the activity is started fills the screen.
        AppUtils.dismissProgressDialog(this);

        try {
            populateDetails(subscriptionDetailsDO);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Each section is shown only when its source fields are non-null and non-empty, so the screen
     * adapts to partial data. The whole body is in one try, so an exception stops the remaining
     * sections from being set.
     */
    public final void populateDetails(SubscriptionDetailsDO detailsDO) {
        try {

            //Pricing & Buy Subscription

            if (buySubscription) {
                AppUtils.showViews(buyButton);
                // The HIDE_PAYMENT string resource overrides the buySubscription request: the
                // button stays visible only when that resource is "0".
                if (getResources().getString(R.string.HIDE_PAYMENT).equalsIgnoreCase("0"))
                    AppUtils.showViews(buyButton);
                else
                    AppUtils.hideViews(buyButton);

                // The currency comes from AppUtils.currencySymbolOrDefault, and each price string
                // is appended to it as is, with no formatting.
                String currency = AppUtils.currencySymbolOrDefault(detailsDO.getCurrencyUnicode());
                String dPrice = detailsDO.getDiscountedPrice();
                // "", "0" and "None" all mean there is no discount. Otherwise the discounted price
                // leads and the plan price is shown as the old price. For example, currency "₹",
                // discounted "800" and plan "1000" give "₹800" and "₹1000". A null discounted
                // price also means there is no discount.
                if (dPrice == null || dPrice.equals("") || dPrice.equals("0") || dPrice.equals("None")) {
                    newPrice.setText(currency + detailsDO.getPlanPrice());
                    AppUtils.hideViews(oldPrice);
                } else {
                    newPrice.setText(currency.concat(dPrice));
                    AppUtils.showViews(oldPrice);
                    oldPrice.setText(currency + detailsDO.getPlanPrice());
                }

                // The price block, its separator and its header are shown when either price view
                // ends up visible, and hidden otherwise.
                if (newPrice.getVisibility() == View.VISIBLE || oldPrice.getVisibility() == View.VISIBLE)
                    AppUtils.showViews(priceLayout, priceView, priceHeader);
                else
                    AppUtils.hideViews(priceLayout, priceView, priceHeader);
            } else {
                // Without buySubscription, the price block keeps the hidden state set in onCreate.
                AppUtils.hideViews(buyButton);
            }

            //Plan Image

            if (detailsDO.getPlanImage() != null && !detailsDO.getPlanImage().equalsIgnoreCase("") &&
                    !detailsDO.getPlanImage().equalsIgnoreCase("https://www.fitness-vendor.example/static/")) {
                // An image address equal to the bare static base address, with nothing after it,
                // is treated like a missing image and hides the view.
                AppUtils.showViews(planImage);
                AppUtils.loadImageDrawable(this, planImage, detailsDO.getPlanImage());
            } else
                AppUtils.hideViews(planImage);


            //Plan Name

            if (detailsDO.getPlanName() != null &&
                    !detailsDO.getPlanName().equalsIgnoreCase("")) {
                AppUtils.showViews(planName);
                planName.setText(detailsDO.getPlanName());
            } else
                AppUtils.hideViews(planName);

            //Category & Tenure

            if ((detailsDO.getCategory() != null && !detailsDO.getCategory().equalsIgnoreCase("")) ||
                    (detailsDO.getPlanPeriodUnits() != null && !detailsDO.getPlanPeriodUnits().equalsIgnoreCase("") &&
                            detailsDO.getPlanPeriodLength() != null && !detailsDO.getPlanPeriodLength().equalsIgnoreCase(""))) {
                // The category-and-tenure block shows when the category has text or both tenure
                // parts have text; each row is then decided on its own.
                AppUtils.showViews(categoryTenureLayout);

                //Category

                if (detailsDO.getCategory() == null || detailsDO.getCategory().equalsIgnoreCase(""))
                    AppUtils.hideViews(categoryLayout);
                else {
                    // In one package the category row stays hidden even when a category is
                    // present, but its text is still set.
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.studiotwo"))
                        AppUtils.hideViews(categoryLayout);
                    else
                        AppUtils.showViews(categoryLayout);
                    categoryText.setText(detailsDO.getCategory());
                }

                //Tenure

                if ((detailsDO.getPlanPeriodUnits() == null) || (detailsDO.getPlanPeriodUnits().equalsIgnoreCase("")))
                    AppUtils.hideViews(tenureLayout);
                else if ((detailsDO.getPlanPeriodLength() == null) || (detailsDO.getPlanPeriodLength().equalsIgnoreCase("")))
                    AppUtils.hideViews(tenureLayout);
                else {
                    AppUtils.showViews(tenureLayout);
                    // Tenure reads as the units value, a space, then the length value; units "6"
                    // and length "Months" give "6 Months".
                    tenureValue.setText(detailsDO.getPlanPeriodUnits() + " " + detailsDO.getPlanPeriodLength());
                }
                // The divider between the rows is shown only when both rows are visible.
                if ((categoryLayout.getVisibility() == View.VISIBLE) && (tenureLayout.getVisibility() == View.VISIBLE))
                    AppUtils.showViews(divider);
                else
                    AppUtils.hideViews(divider);
            } else {
                AppUtils.hideViews(categoryTenureLayout);
            }

            //Description

            if (detailsDO.getDescription() == null || detailsDO.getDescription().equalsIgnoreCase(""))
                AppUtils.hideViews(descriptionView, descriptionText, descriptionLabel);
            else {
                AppUtils.showViews(descriptionView, descriptionText, descriptionLabel);
                // Description and terms arrive as HTML and are rendered in compact mode, so tags
                // in the text become formatting.
                descriptionText.setText(Html.fromHtml(detailsDO.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            }

            //Terms

            if (detailsDO.getTermsAndCondition() == null || detailsDO.getTermsAndCondition().equalsIgnoreCase(""))
                AppUtils.hideViews(termsView, termsText, termsLabel);
            else {
                AppUtils.showViews(termsView, termsText, termsLabel);
                termsText.setText(Html.fromHtml(detailsDO.getTermsAndCondition(), Html.FROM_HTML_MODE_COMPACT));
            }

            //extra

            planDescription.setText(detailsDO.getPLanDescription());
            // The plan description above is set with no presence check, and the pricing value text
            // is cleared whenever this point is reached.
            pricingValue.setText("");

            // Reads back the label chosen in onCreate: the "Payment Disabled" label hides the
            // button even if HIDE_PAYMENT had shown it.
            if (buyButton.getText().toString().equalsIgnoreCase("Payment Disabled"))
                AppUtils.hideViews(buyButton);

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
}
