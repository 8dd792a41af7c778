/*
 * Lets the member enter a new delivery address, or edit one passed in through the intent, and then
 * submits it to the server. onCreate binds the views and picks "home" as the type. It then either
 * fills the form from the passed AddressDO or fills the contact line from saved preferences. The
 * fields addressId, contactName, contactMobile and addressType hold everything that is not typed
 * into an EditText, and the tap handlers, populateFields, validateInputs and submitAddress all
 * read or write them. Submitting validates the form, then posts it through
 * EcommerceRepository.apiService with an AddressCallback, and the result comes back through the
 * EcommerceCallback methods at the end of the class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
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
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetListener2;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

/**
 * Screen for adding a new delivery address or editing one passed in as "addressDO". Of the
 * EcommerceCallback methods, only onCartUpdated and onRequestFailed do anything here; the rest
 * are left empty.
 */
public class AddAddressActivity extends AppCompatActivity implements View.OnClickListener, AddressSheetListener2, EcommerceCallback {
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView headingText;
    public EditText buildingNameEt;
    public EditText roadAreaEt;
    public EditText localityEt;
    public EditText cityEt;
    public EditText pincodeEt;
    public EditText stateEt;
    public EditText countryEt;
    public TextInputLayout pincodeLayout;
    public TextView personDetailsText;
    public TextView changeText;
    public TextView homeText;
    public TextView officeText;
    public TextView otherText;
    public Button submitButton;
    /**
     * Set only when an "addressDO" extra is present, so it stays null when adding; populateFields
     * reads it without a null check and must only run after this is assigned.
     */
    public AddressDO address;

    public int pendingCount = 0;
    /**
     * Stays empty for a new address and takes the saved id when editing. It is sent unchanged with
     * every submit and also chooses the "updated" or "added" success message.
     */
    public String addressId = "";
    /**
     * Contact details are not typed on this form; they come from preferences when adding or from
     * the saved address when editing, and validateInputs requires both to be non-empty.
     */
    public String contactName = "", contactMobile = "";
    /**
     * Holds the lowercase key set by the type labels, or the saved value unchanged when editing;
     * it is sent as-is in the request.
     */
    public String addressType = "";
    // 1 once the address is saved, handed back to the screen that opened this one
    public int resultStatus;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Any exception during binding or setup skips all later steps in this block, so the form
        // can be left partly initialised.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            headingText = findViewById(R.id.txtScreenHeading);
            buildingNameEt = findViewById(R.id.etBuildingName);
            roadAreaEt = findViewById(R.id.etRoadArea);
            localityEt = findViewById(R.id.etLocality);
            cityEt = findViewById(R.id.etCity);
            pincodeLayout = findViewById(R.id.pincodeLay);
            pincodeEt = findViewById(R.id.etPincode);
            stateEt = findViewById(R.id.etState);
            countryEt = findViewById(R.id.etCountry);
            personDetailsText = findViewById(R.id.lblPersonDetails);
            changeText = findViewById(R.id.lblChange);
            homeText = findViewById(R.id.lblHome);
            officeText = findViewById(R.id.lblOffice);
            otherText = findViewById(R.id.lblOther);
            submitButton = findViewById(R.id.btnSubmit);

            backButton.setOnClickListener(this);
            changeText.setOnClickListener(this);
            homeText.setOnClickListener(this);
            officeText.setOnClickListener(this);
            otherText.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            // Set before populateFields runs, so an edited address with a blank type still submits
            // and shows "home".
            addressType = "home";
            selectAddressType("home");

            // When the pincode row is hidden, the field is filled with the default string so the
            // pincode check in validateInputs still passes without the member seeing it.
            if (AppApplication.hidePincode) {
                AppUtils.hideViews(pincodeLayout);
                pincodeEt.setText(getResources().getString(R.string.DEFAULT_PINCODE));
            } else {
                AppUtils.showViews(pincodeLayout);
            }

            // A non-null "addressDO" extra switches the screen into edit mode; otherwise it is a
            // new address and the contact comes from preferences.
            if (getIntent().getSerializableExtra("addressDO") != null) {
                address = (AddressDO) getIntent().getSerializableExtra("addressDO");
                headingText.setText(getResources().getString(R.string.lbl_edit_address));
                populateFields();
            } else {
                headingText.setText(getResources().getString(R.string.lbl_add_address));
                // Only non-empty preference values are used, so a missing name leaves contactName
                // empty and submission blocked until contact details are supplied.
                if (!PrefsManager.getInstance().getString("USER_NAME", "").equalsIgnoreCase("")) {
                    contactName = PrefsManager.getInstance().getString("USER_NAME", "");
                    personDetailsText.setText(PrefsManager.getInstance().getString("USER_NAME", ""));
                }
                if (!PrefsManager.getInstance().getString("USER_MOBILE", "").equalsIgnoreCase("")) {
                    contactMobile = PrefsManager.getInstance().getString("USER_MOBILE", "");
                    // Builds "name - mobile" when both exist, for example "Name" and "12345" give
                    // "Name - 12345"; with no name the mobile is appended without the separator.
                    if (contactName.equalsIgnoreCase("")) {
                        personDetailsText.append(PrefsManager.getInstance().getString("USER_MOBILE", ""));
                    } else {
                        personDetailsText.append(" - " + PrefsManager.getInstance().getString("USER_MOBILE", ""));
                    }
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblHome:
                addressType = "home";
                selectAddressType(addressType);
                break;
            case R.id.lblOffice:
                addressType = "office";
                selectAddressType(addressType);
                break;
            case R.id.lblOther:
                addressType = "other";
                selectAddressType(addressType);
                break;
            case R.id.lblChange:
                // The contact is passed to the sheet through static fields on
                // AddressSheetFragment, set just before show so each new sheet sees the values
                // current at tap time.
                String contactName = this.contactName;
                String contactMobile = this.contactMobile;
                AddressSheetFragment.contactName = contactName;
                AddressSheetFragment.contactMobile = contactMobile;
                AddressSheetFragment addressSheetFragment = new AddressSheetFragment();
                addressSheetFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.btnSubmit:
                // The keyboard is hidden before submitting so validation errors and toasts are not
                // covered by it.
                AppUtils.hideKeyboard(AddAddressActivity.this, mainContainer);
                submitAddress();
                break;
        }
    }

    /**
     * The name argument is not read; this reruns the same validation and request as the submit
     * button, using whatever contactName and contactMobile the activity holds at that moment.
     */
    @Override
    public final void onMessage(String name) {
        submitAddress();
    }

    /**
     * Nothing is sent unless validation passes. The progress dialog shown here is dismissed in
     * onCartUpdated or onRequestFailed.
     */
    public final void submitAddress() {
        try {
            // Returns before the progress dialog is shown, so a failed validation leaves no dialog
            // to dismiss.
            if (!validateInputs()) {
                return;
            }
            AppUtils.showProgress(AddAddressActivity.this);
            // A fresh repository is made for each submission, and its listener is set before the
            // call is enqueued so the callback can reach this activity.
            EcommerceRepository addressRepository = new EcommerceRepository(AddAddressActivity.this);
            addressRepository.listener = AddAddressActivity.this;
            // The same call serves both add and edit, with only addressId differing. The body is
            // form-encoded, the user id comes from preferences, and the contact and type come from
            // the activity fields, not from inputs.
            EcommerceRepository.apiService.addAddress(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", ""),
                    addressId, buildingNameEt.getText().toString(), roadAreaEt.getText().toString(),
                    localityEt.getText().toString(), cityEt.getText().toString(),
                    pincodeEt.getText().toString(), stateEt.getText().toString(),
                    countryEt.getText().toString(), contactName, contactMobile, addressType)
                    .enqueue(new AddressCallback(addressRepository, 0));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Each check runs with no early return, so every failing field shows its error at the same
     * time, and both toasts can appear together; the result is true only if no check failed.
     */
    public final boolean validateInputs() {
        boolean isValid = true;

        if (j0.x(buildingNameEt)) {
            isValid = false;
            buildingNameEt.setError("Enter valid building name");
        }
        if (j0.x(roadAreaEt)) {
            isValid = false;
            roadAreaEt.setError("Enter valid road or area");
        }
        if (j0.x(localityEt)) {
            isValid = false;
            localityEt.setError("Enter valid locality");
        }
        if (j0.x(cityEt)) {
            isValid = false;
            cityEt.setError("Enter valid city");
        }
        if (j0.x(pincodeEt)) {
            isValid = false;
            pincodeEt.setError("Enter valid pincode");
        }
        if (j0.x(stateEt)) {
            isValid = false;
            stateEt.setError("Enter valid state");
        }
        if (j0.x(countryEt)) {
            isValid = false;
            countryEt.setError("Enter valid country");
        }
        // Both contact values must be present. An edited address whose saved contact is incomplete
        // stays blocked until the contact is changed, because preferences are not consulted in
        // edit mode.
        if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactMobile)) {
            isValid = false;
            AppUtils.showErrorToast(AddAddressActivity.this, "Enter valid contact details");
        }

        if (TextUtils.isEmpty(addressType)) {
            isValid = false;
            AppUtils.showErrorToast(AddAddressActivity.this, "select valid address type");
        }
        return isValid;
    }

    /**
     * The comparison ignores case. Exactly one of the three labels gets the filled style, and any
     * value other than "office" or "other" gets the home style.
     */
    public final void selectAddressType(String addressType) {
        try {
            if (addressType.equalsIgnoreCase("office")) {
                officeText.setTextColor(getResources().getColor(R.color.white));
                officeText.setBackgroundResource(R.drawable.rounded_primary_background);
                homeText.setTextColor(getResources().getColor(R.color.black));
                homeText.setBackgroundResource(R.drawable.rounded_border_white_background);
                otherText.setTextColor(getResources().getColor(R.color.black));
                otherText.setBackgroundResource(R.drawable.rounded_border_white_background);
            } else if (addressType.equalsIgnoreCase("other")) {
                otherText.setTextColor(getResources().getColor(R.color.white));
                otherText.setBackgroundResource(R.drawable.rounded_primary_background);
                homeText.setTextColor(getResources().getColor(R.color.black));
                homeText.setBackgroundResource(R.drawable.rounded_border_white_background);
                officeText.setTextColor(getResources().getColor(R.color.black));
                officeText.setBackgroundResource(R.drawable.rounded_border_white_background);
            } else {
                homeText.setTextColor(getResources().getColor(R.color.white));
                homeText.setBackgroundResource(R.drawable.rounded_primary_background);
                officeText.setTextColor(getResources().getColor(R.color.black));
                officeText.setBackgroundResource(R.drawable.rounded_border_white_background);
                otherText.setTextColor(getResources().getColor(R.color.black));
                otherText.setBackgroundResource(R.drawable.rounded_border_white_background);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Only non-null, non-blank saved values are copied, so a blank saved field leaves the form as
     * onCreate set it rather than clearing it.
     */
    public final void populateFields() {
        try {
            if (address.getAddressId() != null && !address.getAddressId().equalsIgnoreCase("")) {
                addressId = address.getAddressId();
            }
            if (address.getBuildingName() != null && !address.getBuildingName().equalsIgnoreCase("")) {
                buildingNameEt.setText(address.getBuildingName());
            }
            if (address.getRoadName() != null && !address.getRoadName().equalsIgnoreCase("")) {
                roadAreaEt.setText(address.getRoadName());
            }
            if (address.getLocality() != null && !address.getLocality().equalsIgnoreCase("")) {
                localityEt.setText(address.getLocality());
            }
            if (address.getCity() != null && !address.getCity().equalsIgnoreCase("")) {
                cityEt.setText(address.getCity());
            }
            // A blank saved pincode falls back to the default only when the pincode row is hidden;
            // when the row is visible the field stays empty and must be typed.
            if (address.getPincode() != null && !address.getPincode().equalsIgnoreCase("")) {
                pincodeEt.setText(address.getPincode());
            } else if (AppApplication.hidePincode) {
                pincodeEt.setText(getResources().getString(R.string.DEFAULT_PINCODE));
            }
            if (address.getState() != null && !address.getState().equalsIgnoreCase("")) {
                stateEt.setText(address.getState());
            }
            if (address.getCountry() != null && !address.getCountry().equalsIgnoreCase("")) {
                countryEt.setText(address.getCountry());
            }
            // Name and mobile are written the same way as in onCreate's add path, so the label
            // reads "name - mobile" or just the mobile.
            if (address.getContactName() != null && !address.getContactName().equalsIgnoreCase("")) {
                contactName = address.getContactName();
                personDetailsText.setText(address.getContactName());
            }
            if (address.getContactMobileNo() != null && !address.getContactMobileNo().equalsIgnoreCase("")) {
                contactMobile = address.getContactMobileNo();
                if (contactName.equalsIgnoreCase("")) {
                    personDetailsText.append(address.getContactMobileNo());
                } else {
                    personDetailsText.append(" - " + address.getContactMobileNo());
                }
            }
            // The saved type is kept unchanged, so "Office" highlights the office label and is
            // sent back as "Office"; an unrecognised value keeps its text but gets the home style.
            if (address.getAddressType() != null && !address.getAddressType().equalsIgnoreCase("")) {
                addressType = address.getAddressType();
                selectAddressType(addressType);
            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressList(AddressListDO addressListDO) {
        // Dummy Overrride Method
    }

    @Override
    public final void onBaseResponse(BaseResponseDO baseResponseDO) {
        // Dummy Overrride Method

    }

    @Override
    public final void onStoreList(StoreListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onProductList(ProductListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onFilterOptions(ProductFilterDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onProductDetails(ProductDetailsDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onStoreInfo(StoreInfoDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onProductListPage(ProductListDO productListDO) {
        // Dummy Overrride Method
    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onCartCleared() {
        // Dummy Overrride Method
    }

    @Override
    public final void onCartList(CartListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onProductListLoaded(ProductListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onCartEmpty() {
        // Dummy Overrride Method
    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onCartUpdated() {
        // Dismissed before the try block, so the progress dialog closes even if building the
        // message below throws.
        AppUtils.dismissProgressDialog(AddAddressActivity.this);

        try {
            String msg;
            // A non-empty addressId means an existing address was edited, so the "updated" string
            // is shown; otherwise the "added" string is shown.
            if (!TextUtils.isEmpty(addressId)) {
                msg = getResources().getString(R.string.lbl_address_updated);
            } else {
                msg = getResources().getString(R.string.lbl_address_added);
            }
            // The dialog has a single "Ok" button and an empty second label; its
            // DialogActionListener is built with this activity and the value 1.
            AppUtils.showConfirmDialog(AddAddressActivity.this, msg, "Successful", "Ok", "", new DialogActionListener(AddAddressActivity.this, 1));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onOrderPayment(OrderPaymentDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onActionResult(BaseResponseDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onFailure() {
        // Dummy Overrride Method
    }

    // A failed add or update (AddressCallback 0) comes here; the member can submit again.
    @Override
    public final void onRequestFailed(String tag) {
        AppUtils.dismissProgressDialog(AddAddressActivity.this);
    }

    @Override
    public final void onCategoryList(CategoryListDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO response) {
        // Dummy Overrride Method
    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO response) {
        // Dummy Overrride Method
    }
}
