/*
 * Fills an edit form from a profile passed as JSON under "data", or else from one fetched with
 * ProfileCallback code 9, which arrives as a CustomerProfileDO event. Both paths go through
 * showProfile. The eighteen text fields are found and filled from index-matched arrays, while
 * gender, occupation and blood group are picked by matching the profile's values. A String event
 * marks the save as done and shows a confirmation, and the EventBus handlers run only between
 * onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Edits the member's profile: the one handed over as "data", or else the one the server keeps.
 * ProfileEditClickListener saves it (0), goes back with result 124 (1) or picks the birth date (2).
 */
public class ProfileEditActivity extends AppCompatActivity {
    /**
     * Index-matched with OCCUPATION_CODES: the spinner shows the title, and the profile holds the
     * code at the same index, so "SE" is index 2, Self Employed.
     */
    public static final String[] OCCUPATIONS = {"Student", "Working Professional", "Self Employed", "Housewife", "Not Working"};
    public static final String[] OCCUPATION_CODES = {"ST", "WK", "SE", "HW", "NWK"};
    /**
     * Spinner order; the profile's blood group is matched against these ignoring case.
     */
    public static final String[] BLOOD_GROUPS = {"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};

    public EditText firstNameInput, lastNameInput, birthDateInput, heightInput, weightInput, addressLine1Input,
            addressLine2Input, addressLine3Input, cityInput, stateInput, pincodeInput, countryInput, guardianNameInput,
            guardianRelationInput, guardianPhoneInput, guardianEmailInput, guardianAddressInput, aboutYourselfInput;
    public RadioGroup genderGroup;
    public RadioButton maleRadio, femaleRadio, otherRadio;
    public Spinner occupationSpinner, bloodGroupSpinner;
    /**
     * The last profile shown, whether it was passed in or fetched.
     */
    public CustomerProfileDO customerDetails;
    public String firstName, lastName, email, mobile, gender, birthDate, addressLine1, addressLine2, addressLine3, city,
            state, pincode, country, guardianName, guardianRelation, guardianPhone, guardianEmail, guardianAddress,
            occupationCode, medicalHistory, aboutYourself, bloodGroup, height, weight;
    // 1 once the profile has been saved; handed back under "status"
    public int profileStatus = 0;
    public int resultStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // This id order has to match the assignments below and the values and inputs arrays in
        // showProfile; a swapped entry puts text into the wrong field.
        int[] ids = {R.id.etFirstName, R.id.etLastName, R.id.etBirthDate, R.id.etHeight, R.id.etWeight, R.id.etAddressLine1,
                R.id.etAddressLine2, R.id.etAddressLine3, R.id.etCity, R.id.etState, R.id.etPincode, R.id.etCountry,
                R.id.etGuardianName, R.id.etGuardianRelation, R.id.etGuardianPhone, R.id.etGuardianEmail,
                R.id.etGuardianAddress, R.id.etAboutYourself};
        EditText[] inputs = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++)
            inputs[i] = findViewById(ids[i]);
        firstNameInput = inputs[0]; lastNameInput = inputs[1]; birthDateInput = inputs[2]; heightInput = inputs[3];
        weightInput = inputs[4]; addressLine1Input = inputs[5]; addressLine2Input = inputs[6]; addressLine3Input = inputs[7];
        cityInput = inputs[8]; stateInput = inputs[9]; pincodeInput = inputs[10]; countryInput = inputs[11];
        guardianNameInput = inputs[12]; guardianRelationInput = inputs[13]; guardianPhoneInput = inputs[14];
        guardianEmailInput = inputs[15]; guardianAddressInput = inputs[16]; aboutYourselfInput = inputs[17];
        genderGroup = findViewById(R.id.genderGroup);
        maleRadio = findViewById(R.id.maleRadio);
        femaleRadio = findViewById(R.id.femaleRadio);
        otherRadio = findViewById(R.id.otherRadio);
        occupationSpinner = findViewById(R.id.occupationSpinner);
        bloodGroupSpinner = findViewById(R.id.bloodGroupSpinner);
        occupationSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, OCCUPATIONS));
        bloodGroupSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, BLOOD_GROUPS));
        findViewById(R.id.btnSave).setOnClickListener(new ProfileEditClickListener(this, 0));
        findViewById(R.id.backBtn).setOnClickListener(new ProfileEditClickListener(this, 1));
        // Not focusable, so a tap runs the birth-date listener instead of bringing up the
        // keyboard.
        birthDateInput.setFocusable(false);
        birthDateInput.setOnClickListener(new ProfileEditClickListener(this, 2));
        String data = getIntent().getStringExtra("data");
        // JSON passed in is shown at once and no request is sent; otherwise progress shows until
        // the fetched profile arrives.
        if (data != null) {
            showProfile(new Gson().fromJson(data, CustomerProfileDO.class));
        } else {
            AppUtils.showProgress(this);
            BodyStatsRepository.apiService.getProfile(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(new BodyStatsRepository(this), 9));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(CustomerProfileDO profile) {
        AppUtils.dismissProgressDialog(this);
        showProfile(profile);
    }

    public final void showProfile(CustomerProfileDO profile) {
        customerDetails = profile;
        String[] values = {profile.getCustomerFirstName(), profile.getCustomerLastName(), profile.getCustomerDOB(),
                profile.getHeight(), profile.getWeight(), profile.getAddressLine1(), profile.getAddressLine2(),
                profile.getAddressLine3(), profile.getCity(), profile.getState(), profile.getPincode(), profile.getCountry(),
                profile.getGuardianName(), profile.getGuardianRelation(), profile.getGuardianPhone(),
                profile.getGuardianEmail(), profile.getGuardianAddress(), profile.getAboutYourself()};
        EditText[] inputs = {firstNameInput, lastNameInput, birthDateInput, heightInput, weightInput, addressLine1Input,
                addressLine2Input, addressLine3Input, cityInput, stateInput, pincodeInput, countryInput, guardianNameInput,
                guardianRelationInput, guardianPhoneInput, guardianEmailInput, guardianAddressInput, aboutYourselfInput};
        // A missing value clears its field, so nothing from an earlier fill is left behind.
        for (int i = 0; i < inputs.length; i++)
            inputs[i].setText(values[i] == null ? "" : values[i]);
        // Gender is matched ignoring case; a value matching none leaves the radio group as it was.
        if ("male".equalsIgnoreCase(profile.getCustomerGender()))
            maleRadio.setChecked(true);
        else if ("female".equalsIgnoreCase(profile.getCustomerGender()))
            femaleRadio.setChecked(true);
        else if ("other".equalsIgnoreCase(profile.getCustomerGender()))
            otherRadio.setChecked(true);
        // A code with no match leaves the spinner on its current item, which on a fresh screen is
        // the first one.
        for (int i = 0; i < OCCUPATION_CODES.length; i++)
            if (OCCUPATION_CODES[i].equals(profile.getOccupation()))
                occupationSpinner.setSelection(i);
        for (int i = 0; i < BLOOD_GROUPS.length; i++)
            if (BLOOD_GROUPS[i].equalsIgnoreCase(profile.getBloodGroup()))
                bloodGroupSpinner.setSelection(i);
    }

    /** The profile is saved (ProfileCallback posts "OK"). */
    @Subscribe
    public void onSuccessEvent(String status) {
        AppUtils.dismissProgressDialog(this);
        profileStatus = 1;
        AppUtils.showConfirmDialogCancelable(this, "Profile has been updated", "Successful", "OK", "",
                new DialogActionListener(this, 16), true, false);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Dismisses the progress shown by either the fetch or the save.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showErrorToast(this, "Unable to save the profile");
    }
}
