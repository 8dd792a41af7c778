/*
 * Signs up a new member. signUp validates the form, shows a progress dialog and sends the details
 * with the selected country code, and the reply arrives as an EventBus event. A returned customer
 * goes straight to the home screen through ArcSignIn.openHome, and an error shows a plain alert.
 * Whether an offer applies is taken from the boolean extra "applyOffer" on the intent that started
 * the activity.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-up of a new member of the club; the new member is signed in straight away.
 */
public class SignUpActivity extends AppCompatActivity {
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText dobInput;
    public EditText referenceCodeInput;
    public RadioGroup genderGroup;
    public CountryCodePicker countryCodePicker;
    public AuthenticationManager authManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        authManager = new AuthenticationManager(this);

        firstNameInput = findViewById(R.id.firstNameInput);
        lastNameInput = findViewById(R.id.lastNameInput);
        phoneInput = findViewById(R.id.phoneInput);
        emailInput = findViewById(R.id.emailInput);
        dobInput = findViewById(R.id.dobInput);
        referenceCodeInput = findViewById(R.id.referenceCodeInput);
        genderGroup = findViewById(R.id.genderGroup);
        countryCodePicker = findViewById(R.id.countryCodePicker);
        Button signUpButton = findViewById(R.id.signUpBtn);

        AppUtils.applyBoldFont(this, signUpButton);
        AppUtils.applyRegularFont(this, firstNameInput, lastNameInput, phoneInput, emailInput, dobInput, referenceCodeInput);
        signUpButton.setOnClickListener(v -> signUp());
    }

    public final void signUp() {
        String firstName = firstNameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // The checks run in a fixed order: first name, mobile, reference code, then email. The
        // first one that fails sets its error and stops the rest, so nothing is sent.
        if (firstName.isEmpty()) {
            firstNameInput.setError("Enter your first name");
            return;
        }
        // Only the trimmed length counts. For example, "98765" fails, and any six or more
        // characters pass.
        if (phone.length() < 6) {
            phoneInput.setError("Enter your mobile number");
            return;
        }
        // The club may ask every new member for a reference code
        if (AppConstants.isReferenceCodeCompulsory.equals("1") && referenceCodeInput.getText().toString().trim().isEmpty()) {
            referenceCodeInput.setError("Enter your reference code");
            return;
        }
        // Email is optional. An empty value skips the pattern check and is sent as an empty
        // string, while a non-empty one must match Patterns.EMAIL_ADDRESS.
        if (!email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError("Enter a valid email");
            return;
        }
        // Any checked id other than femaleRadio gives "Male", and so does no choice at all, which
        // makes getCheckedRadioButtonId return -1.
        String gender = genderGroup.getCheckedRadioButtonId() == R.id.femaleRadio ? "Female" : "Male";
        // If the extra is missing it reads as false, which gives "0".
        String applyOffer = getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0";
        AppUtils.showProgress(this);
        // Last name and date of birth are sent trimmed but are not validated, so either may be
        // empty. The reference code is sent even when it is not compulsory.
        AuthenticationManager.signUpCustomer(firstName, lastNameInput.getText().toString().trim(), phone, email, gender,
                dobInput.getText().toString().trim(), applyOffer, referenceCodeInput.getText().toString().trim(),
                countryCodePicker.getSelectedCountryCode());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies are delivered only while the
        // screen is started, and the two calls stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing if the activity is destroyed before a
        // reply arrives.
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onSignedUp(AuthenticationDO customer) {
        AppUtils.dismissProgressDialog(this);
        ArcSignIn.openHome(this, customer);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        // Errors show a simple alert titled "Sign up", with no second action as on the sign-in
        // screens.
        AppUtils.showAlert(this, errorResponse.getMessage(), "Sign up");
    }
}
