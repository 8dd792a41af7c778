/*
 * Collects a custom meal request (protein, carbs and fats amounts, veg or non-veg, salad or meal,
 * one or more meal slots, and an optional coupon), computes a calorie figure and posts it as a
 * form to the customized meal API. Both the Apply Coupon and Proceed buttons run the same chain:
 * validateInputs fills foodType and foodSubType, computeTotalCalories fills totalCalories, and
 * submitMeal reads those fields, so that order must hold. The reply arrives in
 * onProductListLoaded, where subscribeMode chooses the outcome. With subscribeMode false, the
 * coupon panels are updated in place; with it true, the products are handed to
 * EcommerceSubscribeProductActivity and this screen closes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;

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
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.ResponseCallback;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class CustomisedMealActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback {
    public LinearLayout mainContainer;
    /**
     * Weights applied to each entered amount in computeTotalCalories: protein counts three times,
     * fats twice and carbs once in the sum before the markup.
     */
    public final double carbsFactor = 1, fatsFactor = 2, proteinFactor = 3;
    /**
     * Set on every computeTotalCalories call before it is used, so its starting value of 0 never
     * reaches the calorie sum.
     */
    public double markupRate;
    public ImageButton backButton;
    public TextView selectSlotText, applyCouponButton, couponCodeMessage, couponCodeText;
    public ImageView removeCouponButton;
    public EditText proteinInput, carbsInput, fatsInput, fibersInput, couponCodeInput;
    public RadioGroup foodTypeGroup, foodSubTypeGroup;
    public RadioButton vegRadio, nonVegRadio, saladRadio, mealRadio;
    public Button proceedButton;
    public double totalCalories = 0;
    /**
     * foodType and foodSubType stay empty until validateInputs finds a checked radio button. An
     * empty couponCode means no coupon is sent, and onProductListLoaded then shows the entry panel
     * with an error.
     */
    public String foodType = "", foodSubType = "", storeId = "", couponCode = "";
    /**
     * Holds the strings BREAKFAST, LUNCH and DINNER in the order they were ticked. The dialog
     * listeners check contains before adding, so each slot appears at most once and submitMeal can
     * join the list directly.
     */
    public final ArrayList selectedSlots = new ArrayList<>();
    /**
     * Decides the branch in onProductListLoaded. Only the Proceed button sets it to true, so a
     * reply to an Apply Coupon request updates the coupon panels instead of leaving the screen.
     */
    public boolean subscribeMode = false;
    public final static int DEFAULT_FLAG = 0;
    /**
     * Locale.US fixes the decimal separator as a dot. computeTotalCalories parses the formatted
     * text with Double.parseDouble, which would reject a comma separator such as "75,5" produced
     * under another device locale.
     */
    public final DecimalFormat calorieFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
    public EcommerceRepository presenter;
    public LinearLayout enterCodeLayout;
    public RelativeLayout codeAppliedLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customised_meal);

        try {
            // Initialise Views
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            proteinInput = findViewById(R.id.etProtein);
            carbsInput = findViewById(R.id.etCarbs);
            fatsInput = findViewById(R.id.etFats);
            fibersInput = findViewById(R.id.etFibers);
            selectSlotText = findViewById(R.id.tvSelectSlot);
            foodTypeGroup = findViewById(R.id.rgFoodType);
            vegRadio = findViewById(R.id.rbVeg);
            nonVegRadio = findViewById(R.id.rbNonVeg);
            foodSubTypeGroup = findViewById(R.id.rgFoodSubType);
            saladRadio = findViewById(R.id.rbSalad);
            mealRadio = findViewById(R.id.rbMeal);
            enterCodeLayout = findViewById(R.id.enterCodeLayout);
            couponCodeInput = findViewById(R.id.edtCouponCode);
            applyCouponButton = findViewById(R.id.btnApplyCoupon);
            couponCodeText = findViewById(R.id.couponCode);
            couponCodeMessage = findViewById(R.id.couponCodeMsg);
            removeCouponButton = findViewById(R.id.btnRemoveCoupon);
            codeAppliedLayout = findViewById(R.id.codeAppliedLayout);
            proceedButton = findViewById(R.id.btnProceed);

            // Set Click Listeners
            backButton.setOnClickListener(this);
            proceedButton.setOnClickListener(this);
            selectSlotText.setOnClickListener(this);
            applyCouponButton.setOnClickListener(this);
            removeCouponButton.setOnClickListener(this);

            // Both coupon panels start hidden; onProductListLoaded or the remove-coupon
            // confirmation later shows one of them.
            AppUtils.hideViews(codeAppliedLayout,enterCodeLayout);

            // storeId stays an empty string unless the launching intent carries a non-empty
            // storeId extra; the value is sent unchanged in submitMeal.
            if (getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")) {
                storeId = getIntent().getStringExtra("storeId");
            }

            // Initialise Presenter
            presenter = new EcommerceRepository(this);
            // The presenter reports back through this activity. Of the EcommerceCallback methods
            // here, only onProductListLoaded and onMessage have bodies.
            presenter.listener = this;

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Runs every check instead of stopping at the first failure, so all field errors appear
     * together. It also writes foodType and foodSubType as a side effect, which is why it must run
     * before submitMeal.
     */
    public final boolean validateInputs() {
        boolean valid = true;

        // A negative id means no radio button is checked. The error is placed on the non-veg
        // button alone, but both buttons are cleared once a choice exists.
        if (foodTypeGroup.getCheckedRadioButtonId() < 0) {
            nonVegRadio.setError("Select Food Type");
            valid = false;
        } else {
            vegRadio.setError(null);
            nonVegRadio.setError(null);
            // Any checked id other than rbVeg maps to NON-VEG; the same two-way rule below maps
            // anything but rbSalad to MEAL.
            if (foodTypeGroup.getCheckedRadioButtonId() == R.id.rbVeg) {
                foodType = "VEG";
            } else {
                foodType = "NON-VEG";
            }
        }

        if (foodSubTypeGroup.getCheckedRadioButtonId() < 0) {
            mealRadio.setError("Select Food Sub Type");
            valid = false;
        } else {
            saladRadio.setError(null);
            mealRadio.setError(null);
            if (foodSubTypeGroup.getCheckedRadioButtonId() == R.id.rbSalad) {
                foodSubType = "SALAD";
            } else {
                foodSubType = "MEAL";
            }
        }

        // An empty slot list shows a message and sets valid to false, so submission does not
        // go ahead.
        if (selectedSlots == null || selectedSlots.size() == 0) {
            AppUtils.showMessage(this, "Select Slot!");
            valid = false;
        }

        // When j0.w is true, an error is shown but valid stays true. Only a negative or
        // non-numeric value blocks submission.
        if (!j0.w(proteinInput)) {
            // parseInput returns -1 for text that is not a number, so one value < 0 test rejects
            // both negative entries and unparseable text such as "12g".
            double value = parseInput(proteinInput);
            if (value < 0) {
                proteinInput.setError("Enter valid protein");
                valid = false;
            } else {
                proteinInput.setError(null);
            }
        } else {
            proteinInput.setError("Enter protein");
        }

        if (!j0.w(fatsInput)) {
            double value = parseInput(fatsInput);
            if (value < 0) {
                fatsInput.setError("Enter valid fats");
                valid = false;
            } else {
                fatsInput.setError(null);
            }
        } else {
            fatsInput.setError("Enter fats");
        }

        if (!j0.w(carbsInput)) {
            double value = parseInput(carbsInput);
            if (value < 0) {
                carbsInput.setError("Enter valid carbs");
                valid = false;
            } else {
                carbsInput.setError(null);
            }
        } else {
            carbsInput.setError("Enter carbs");
        }

        return valid;
    }

    /**
     * Trims the text before parsing and turns a NumberFormatException into -1, a value that
     * validateInputs treats as invalid.
     */
    private double parseInput(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Null or empty strings count as 0. Other text goes straight to Double.parseDouble, so callers
     * run validateInputs first. For example, protein 10, carbs 20 and fats 5 give (10*3 + 20*1 +
     * 5*2) * 1.25 = 75.0.
     */
    public final void computeTotalCalories(String protein, String carbs, String fats) {
        double protein_total, carbs_total, fats_total;
        if (protein != null && !protein.equalsIgnoreCase("")) {
            protein_total = Double.parseDouble(protein);
        } else {
            protein_total = 0;
        }
        if (carbs != null && !carbs.equalsIgnoreCase("")) {
            carbs_total = Double.parseDouble(carbs);
        } else {
            carbs_total = 0;
        }
        if (fats != null && !fats.equalsIgnoreCase("")) {
            fats_total = Double.parseDouble(fats);
        } else {
            fats_total = 0;
        }
        // Both branches set the same 1.25, so the markup does not change with foodType.
        if (foodType.equalsIgnoreCase("VEG")) {
            markupRate = 1.25;
        } else {
            markupRate = 1.25;
        }
        totalCalories = (((protein_total * proteinFactor) + (carbs_total * carbsFactor) + (fats_total * fatsFactor)) * markupRate);
        // Rounds to at most two decimals by formatting and parsing back. For example, protein
        // 10.1, carbs 0 and fats 0 give 30.3 * 1.25 = 37.875, which the format rounds to 37.88.
        totalCalories = Double.parseDouble(calorieFormat.format(totalCalories));
    }

    /**
     * Sends the raw text of the three inputs together with the fields computed earlier. The user
     * id falls back to "0" when none is stored, the slots are comma-joined (DINNER ticked before
     * BREAKFAST gives "DINNER,BREAKFAST"), and totalCalories goes as Double.toString text such as
     * "75.0".
     */
    public final void submitMeal() {
        try {
            // Show the progress dialog
            AppUtils.showProgress(this);

            // The call is queued, so this method returns at once and the progress dialog stays up
            // until a callback dismisses it.
            EcommerceRepository.apiService.customizedMealData(
                    AppConstants.apiKey,
                    "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", "0"),
                    proteinInput.getText().toString(),
                    carbsInput.getText().toString(),
                    fatsInput.getText().toString(),
                    foodType,
                    TextUtils.join(",", selectedSlots),
                    foodSubType,
                    Double.toString(totalCalories),
                    storeId,
                    couponCode
            ).enqueue(new ResponseCallback(presenter, 15));

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApplyCoupon:
                // The keyboard is hidden before validation so that error popups and messages are
                // not covered by it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // couponCode is read before validation, so it keeps the typed value even when
                // validateInputs fails and no request is sent.
                couponCode = androidx.activity.b.i(couponCodeInput);
                if (!validateInputs()) {
                    return;
                }
                // Create and send API request here
                computeTotalCalories(
                        proteinInput.getText().toString(),
                        carbsInput.getText().toString(),
                        fatsInput.getText().toString()
                );
                // subscribeMode is left as it is here, so while it is false the reply only updates
                // the coupon panels.
                this.submitMeal();
                break;

            case R.id.btnRemoveCoupon:
                // The layouts swap and couponCode is cleared, so Proceed no longer sends the
                // removed coupon.
                AppUtils.showConfirmDialog(this, "Are you sure you want to remove this coupon?", "Remove Coupon", "Yes", "No", (dialog, which) -> {
                        couponCode = "";
                        AppUtils.showViews(enterCodeLayout);
                        AppUtils.hideViews(codeAppliedLayout);
                });
                break;

            case R.id.btnProceed:
                if (!validateInputs()) {
                    return;
                }
                // Create and send API request here
                computeTotalCalories(
                        proteinInput.getText().toString(),
                        carbsInput.getText().toString(),
                        fatsInput.getText().toString()
                );
                // Setting the flag before the request makes the reply open the subscription screen
                // instead of updating the coupon panels.
                subscribeMode = true;
                this.submitMeal();
                break;

            case R.id.tvSelectSlot:
                try {
                    AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.custom_constant_slots, null);
                    alertdialogbuilder.setView(dialogView);
                    // The dialog cannot be dismissed by tapping outside it, so txtDone is its only
                    // close path.
                    alertdialogbuilder.setCancelable(false);
                    AlertDialog slotDialog = alertdialogbuilder.create();

                    RelativeLayout mainView = dialogView.findViewById(R.id.mainView);
                    CheckBox chkBreakfast = dialogView.findViewById(R.id.chkBreakfast);
                    CheckBox chkLunch = dialogView.findViewById(R.id.chkLunch);
                    CheckBox chkDinner = dialogView.findViewById(R.id.chkDinner);
                    TextView txtDone = dialogView.findViewById(R.id.txtDone);

                    // The boxes are ticked from selectedSlots before any listener is attached, so
                    // this restoring step does not add entries a second time.
                    if (selectedSlots != null && selectedSlots.size() > 0) {
                        if (selectedSlots.contains("BREAKFAST")) {
                            chkBreakfast.setChecked(true);
                        }
                        if (selectedSlots.contains("LUNCH")) {
                            chkLunch.setChecked(true);
                        }
                        if (selectedSlots.contains("DINNER")) {
                            chkDinner.setChecked(true);
                        }
                    }

                    // Each listener keeps selectedSlots in step with its checkbox. The contains
                    // checks stop duplicates when a box is ticked again and avoid removing a slot
                    // that was never added.
                    chkBreakfast.setOnCheckedChangeListener((compoundButton, checked) -> {
                                if (checked) {
                                    if (!selectedSlots.contains("BREAKFAST"))
                                        selectedSlots.add("BREAKFAST");
                                    chkBreakfast.setChecked(true);
                                } else {
                                    if (selectedSlots.contains("BREAKFAST"))
                                        selectedSlots.remove("BREAKFAST");
                                    chkBreakfast.setChecked(false);
                                }
                            }
                    );
                    chkLunch.setOnCheckedChangeListener((compoundButton, checked) -> {
                                if (checked) {
                                    if (!selectedSlots.contains("LUNCH"))
                                        selectedSlots.add("LUNCH");
                                    chkLunch.setChecked(true);
                                } else {
                                    if (selectedSlots.contains("LUNCH"))
                                        selectedSlots.remove("LUNCH");
                                    chkLunch.setChecked(false);
                                }
                            }
                    );
                    chkDinner.setOnCheckedChangeListener((compoundButton, checked) -> {
                                if (checked) {
                                    if (!selectedSlots.contains("DINNER"))
                                        selectedSlots.add("DINNER");
                                    chkDinner.setChecked(true);
                                } else {
                                    if (selectedSlots.contains("DINNER"))
                                        selectedSlots.remove("DINNER");
                                    chkDinner.setChecked(false);
                                }
                            }
                    );

                    // Closing the dialog is handed to DashboardClickListener, which receives this
                    // activity and the dialog.
                    txtDone.setOnClickListener(new DashboardClickListener(26, this, slotDialog));

                    slotDialog.show();

                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                }
                break;

            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public final void onProductListLoaded(ProductListDO productListDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            if (!subscribeMode) {
                // A null or empty product list changes nothing on screen in coupon mode.
                if (productListDO.products != null && productListDO.products.size() > 0) {
                    for (int i = 0; i < productListDO.products.size(); i++) {
                        // With no coupon entered, the entry panel is shown with an Invalid code
                        // error for every product. With a coupon, a product whose applied-coupon
                        // text differs from the fixed "no coupon or invalid" string switches to
                        // the applied panel. When several products match, the last one sets the
                        // text. When none match, the panels stay as they were.
                        if(couponCode.equals("")){
                            AppUtils.showViews(enterCodeLayout);
                            AppUtils.hideViews(codeAppliedLayout);
                            couponCodeInput.setError("Invalid code");
                        } else {
                            if (!productListDO.products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")) {
                                AppUtils.showViews(codeAppliedLayout);
                                AppUtils.hideViews(enterCodeLayout);
                                couponCodeText.setText(productListDO.products.get(i).getCouponCodeApplied() + "\n");
                                couponCodeMessage.setText(productListDO.products.get(i).getCouponText());
                                couponCodeInput.setError(null);
                            }
                        }

                    }
                }
            } else {
                // Open subscribe activity
                Intent productIntent = new Intent(this, EcommerceSubscribeProductActivity.class);
                productIntent.putExtra("productDetails", productListDO.products);
                productIntent.putExtra("screenType", "customisedMeal");
                startActivity(productIntent);
                finish();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * This and the following EcommerceCallback methods have empty bodies; this screen acts only on
     * the product list and on messages.
     */
    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public final void onFilterOptions(ProductFilterDO productFilterDO) {

    }

    @Override
    public final void onAddressList(AddressListDO addressListDO) {

    }

    @Override
    public final void onBaseResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onCartList(CartListDO cartListDO) {

    }

    @Override
    public final void onCartUpdated() {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO subscriptionMakePayment) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public final void onProductListPage(ProductListDO productListDO) {

    }

    @Override
    public final void onProductList(ProductListDO productListDO) {

    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO subscriptionSlotDO) {

    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onActionResult(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {

    }

    @Override
    public final void onCartEmpty() {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }


    @Override
    public final void onFailure() {

    }

    /**
     * The message text is ignored and a fixed "Unable to load data" snackbar is shown instead. Its
     * RETRY action is handed to ActionClickListener along with this activity.
     */
    @Override
    public final void onMessage(String msg) {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 25));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
}
