/*
 * Runs one of two flows chosen from the intent. Sign-up sends the form to
 * AuthenticationManager.internationalSignUp. Sign-in first requests a code for the number, then
 * verifies the code the member types, moving through the STATE constants via updateUi while
 * onAction picks the next request from uiState. Replies arrive on EventBus between onStart and
 * onStop: a BaseResponseDO advances the state, an AuthenticationDO stores the member and opens the
 * home page, and an ErrorResponse is shown. Truecaller is also set up in onCreate.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.DispatchingHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-in by mobile number and code ("isSignIn" true), or sign-up with name, email, number and
 * password. The code comes from the club's server and is entered on this screen.
 */
public class ArcSignIn extends AppCompatActivity {
    // The screen's states, as updateUi shows them
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_CODE_SENT = 2;
    public static final int STATE_SIGNIN_FAILED = 5;
    public static final int STATE_SIGNIN_SUCCESS = 6;

    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText passwordInput;
    public EditText verificationCodeField;
    public CountryCodePicker countryCodePicker;
    public CountryCodePicker altCountryCodePicker;
    public Button actionButton;
    /**
     * True only when the extra "isSignIn" is present and false; an absent extra means sign-in.
     */
    public boolean isSignUp;
    public boolean truecallerVerified;
    /**
     * Set when a code is requested, and reused for verification and for loginCustomer.
     */
    public String phoneNumber = "";
    /**
     * Starts at 0, which is none of the states; only sign-in calls updateUi in onCreate, so in
     * sign-up it stays 0.
     */
    public int uiState;
    public AuthenticationManager authManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_sign_in);
        authManager = new AuthenticationManager(this);
        isSignUp = !getIntent().getBooleanExtra("isSignIn", true);

        TextView titleText = findViewById(R.id.titleTxt);
        TextView switchText = findViewById(R.id.txtSignUp);
        nameInput = findViewById(R.id.nameInput);
        emailInput = findViewById(R.id.emailInput);
        phoneInput = findViewById(R.id.phoneInput);
        passwordInput = findViewById(R.id.passwordInput);
        verificationCodeField = findViewById(R.id.verificationCodeField);
        countryCodePicker = findViewById(R.id.countryCodePicker);
        altCountryCodePicker = findViewById(R.id.altCountryCodePicker);
        actionButton = findViewById(R.id.actionBtn);

        titleText.setText(isSignUp ? "Sign up to " + AppConstants.fcName : AppConstants.fcName);
        AppUtils.applyBoldFont(this, titleText, actionButton);
        AppUtils.applyRegularFont(this, nameInput, emailInput, phoneInput, passwordInput, verificationCodeField, switchText);
        if (isSignUp) {
            // Sign-up uses altCountryCodePicker and no code, so the sign-in picker, the code field
            // and the sign-up switch are hidden.
            AppUtils.hideViews(countryCodePicker, verificationCodeField, switchText);
            actionButton.setText("Sign up");
        } else {
            AppUtils.hideViews(nameInput, emailInput, passwordInput, altCountryCodePicker);
            // Sign-up is offered only where the club allows it
            if (AppConstants.canSignUp.equals("0"))
                AppUtils.hideViews(switchText);
            switchText.setOnClickListener(new ClickDispatcher(this, 17));
            updateUi(STATE_INITIALIZED);
        }
        actionButton.setOnClickListener(v -> onAction());

        // Where Truecaller can share the member's profile, it fills the form in (and signs in). The
        // handler's Truecaller methods take its target as this screen whatever the type; 9 is one
        // that none of its other jobs uses.
        TruecallerSDK.init(new TruecallerSdkScope.Builder(this, new MultiCallbackHandler(this, 9)).build());
        if (TruecallerSDK.getInstance().isUsable())
            TruecallerSDK.getInstance().getUserProfile(this);
    }

    public final void onAction() {
        if (isSignUp) {
            signUp();
        } else if (uiState == STATE_INITIALIZED) {
            phoneNumber = phoneInput.getText().toString().trim();
            // Fewer than six characters after trimming is rejected before any request: "98765"
            // fails, while "987654" is sent.
            if (phoneNumber.length() < 6) {
                phoneInput.setError("Enter your mobile number");
                return;
            }
            AppUtils.showProgress(this);
            AuthenticationManager.sendOtp(phoneNumber, countryCodePicker.getSelectedCountryCode(),
                    androidx.activity.b.n("OTP_LENGTH", "4"), androidx.activity.b.n("OTP_EXPIRY_MIN", "10"),
                    androidx.activity.b.n("DLT_OTP_APP_NAME", ""), androidx.activity.b.n("APP_HASH", ""),
                    androidx.activity.b.n("TEMPLATE_ID", ""));
        } else {
            // Every state past STATE_INITIALIZED lands here, so after a wrong code the same button
            // verifies again with the number kept in phoneNumber.
            String code = verificationCodeField.getText().toString().trim();
            if (code.isEmpty()) {
                verificationCodeField.setError("Cannot be empty.");
                return;
            }
            AppUtils.showProgress(this);
            AuthenticationManager.verifyOtpApi.verifyOTP(phoneNumber, countryCodePicker.getSelectedCountryCode(), code)
                    .enqueue(new DispatchingHandler(6));
        }
    }

    public final void signUp() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are sent and count toward the
        // six characters.
        String password = passwordInput.getText().toString();
        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time.
        if (name.isEmpty()) {
            nameInput.setError("Enter your name");
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError("Enter a valid email");
            return;
        }
        if (phone.length() < 6) {
            phoneInput.setError("Enter your mobile number");
            return;
        }
        if (password.length() < 6) {
            passwordInput.setError("At least 6 characters");
            return;
        }
        // The name splits at its first space: "first middle last" gives "first" and "middle last",
        // a single word leaves the last name "", and the trim turns "first  last" into "last".
        int space = name.indexOf(' ');
        String firstName = space < 0 ? name : name.substring(0, space);
        String lastName = space < 0 ? "" : name.substring(space + 1).trim();
        // The applyOffer extra becomes "1" or "0"; an absent extra gives "0".
        String applyOffer = getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0";
        AppUtils.showProgress(this);
        AuthenticationManager.internationalSignUp(firstName, lastName, phone, email, "", applyOffer, "",
                altCountryCodePicker.getSelectedCountryCode(), "", password);
    }

    public final void updateUi(int state) {
        uiState = state;
        // STATE_SIGNIN_FAILED only re-shows the code field, leaving the phone field locked and the
        // button on Verify from STATE_CODE_SENT.
        switch (state) {
            case STATE_INITIALIZED:
                AppUtils.hideViews(verificationCodeField);
                phoneInput.setEnabled(true);
                actionButton.setText("Get code");
                break;
            case STATE_CODE_SENT:
                AppUtils.showViews(verificationCodeField);
                phoneInput.setEnabled(false);
                actionButton.setText("Verify");
                break;
            case STATE_SIGNIN_FAILED:
                AppUtils.showViews(verificationCodeField);
                break;
            case STATE_SIGNIN_SUCCESS:
                // The number is confirmed: sign the member in with it
                authManager.loginCustomer(phoneNumber);
                break;
        }
    }

    /**
     * A static entry for callers that hold only the activity; it goes through updateUi, so uiState
     * stays in step with the views.
     */
    public static void applyUiState(ArcSignIn activity, int state) {
        activity.updateUi(state);
    }

    /**
     * Stores the signed-in member as the app keeps it and opens the home page in a new task.
     */
    public static void openHome(Activity activity, AuthenticationDO customer) {
        // The member is stored and committed before the home page starts, so the saved data is in
        // place when it opens.
        PrefsManager.saveAuthentication(customer);
        PrefsManager.saveChecklist(customer.getChecklist());
        PrefsManager.commit();
        Intent intent = new Intent(activity, AppHomePageActitvity.class);
        // NEW_TASK with CLEAR_TASK drops every earlier screen, so Back from home does not return
        // to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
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
        // Dismisses any progress dialog still shown if the screen goes away mid-request.
        AppUtils.dismissProgressDialog(this);
    }

    // A code was sent, or the entered one was right
    @Subscribe
    public void onCodeReply(BaseResponseDO responseDO) {
        AppUtils.dismissProgressDialog(this);
        // Sending and verifying a code both reply with a BaseResponseDO, told apart by uiState.
        // From STATE_INITIALIZED the reply means the code was sent. From any other state it means
        // the code was accepted, and STATE_SIGNIN_SUCCESS then logs the member in.
        updateUi(uiState == STATE_INITIALIZED ? STATE_CODE_SENT : STATE_SIGNIN_SUCCESS);
    }

    @Subscribe
    public void onSignedIn(AuthenticationDO customer) {
        AppUtils.dismissProgressDialog(this);
        openHome(this, customer);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        // A send-otp/ error after the code was requested marks the code field and sets
        // STATE_SIGNIN_FAILED, so verification can be retried; any other error, and every sign-up
        // error, becomes an alert titled for the flow.
        if (!isSignUp && uiState != STATE_INITIALIZED && "send-otp/".equals(errorResponse.getClassName())) {
            verificationCodeField.setError(errorResponse.getMessage());
            updateUi(STATE_SIGNIN_FAILED);
        } else {
            AppUtils.showAlert(this, errorResponse.getMessage(), isSignUp ? "Sign up" : "Sign in");
        }
    }
}
