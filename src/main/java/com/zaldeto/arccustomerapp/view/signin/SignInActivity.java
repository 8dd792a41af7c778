/*
 * Starts sign-in by mobile number. sendCode checks the number, shows a progress dialog and asks
 * the server to send a code, passing the selected country code and five further settings. When the
 * reply event arrives, onCodeSent opens VerifyCodeActivity with the number and the country code,
 * and an error shows a dialog instead. The screen also links to MemberIdSignInActivity and to
 * sign-up, and the sign-up link is hidden when canSignUp is "0".
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-in by mobile number: the club's server sends a code to the number and VerifyCodeActivity
 * checks it. Members with an id and password sign in on MemberIdSignInActivity; new ones sign up.
 */
public class SignInActivity extends AppCompatActivity {
    public EditText phoneInput;
    public CountryCodePicker countryCodePicker;
    /**
     * Starts empty and is overwritten by every sendCode, including one that then fails the length
     * check; onCodeSent reads it when the reply arrives.
     */
    public String phoneNumber = "";
    public AuthenticationManager authManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        authManager = new AuthenticationManager(this);

        TextView titleText = findViewById(R.id.titleTxt);
        phoneInput = findViewById(R.id.phoneInput);
        countryCodePicker = findViewById(R.id.countryCodePicker);
        Button continueButton = findViewById(R.id.continueBtn);
        TextView memberIdText = findViewById(R.id.memberIdTxt);
        TextView signUpText = findViewById(R.id.txtSignUp);

        titleText.setText(AppConstants.fcName);
        AppUtils.applyBoldFont(this, titleText, continueButton);
        AppUtils.applyRegularFont(this, phoneInput, memberIdText, signUpText);

        continueButton.setOnClickListener(v -> sendCode());
        // Opens the id-and-password screen on top of this one, so going back from it returns here.
        memberIdText.setOnClickListener(v -> startActivity(new Intent(this, MemberIdSignInActivity.class)));
        signUpText.setOnClickListener(new ClickDispatcher(this, 18));
        // Sign-up is offered only where the club allows it
        if (AppConstants.canSignUp.equals("0"))
            AppUtils.hideViews(signUpText);
    }

    public final void sendCode() {
        phoneNumber = phoneInput.getText().toString().trim();
        // Only the trimmed length is checked. For example, "12345" is refused with an error, and
        // any six or more characters are sent.
        if (phoneNumber.length() < 6) {
            phoneInput.setError("Enter your mobile number");
            return;
        }
        AppUtils.showProgress(this);
        // The number and the country code go as separate arguments, and phoneNumber holds only
        // what was typed, trimmed.
        AuthenticationManager.sendOtp(phoneNumber, countryCodePicker.getSelectedCountryCode(),
                androidx.activity.b.n("OTP_LENGTH", "4"), androidx.activity.b.n("OTP_EXPIRY_MIN", "10"),
                androidx.activity.b.n("DLT_OTP_APP_NAME", ""), androidx.activity.b.n("APP_HASH", ""),
                androidx.activity.b.n("TEMPLATE_ID", ""));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Events such as onCodeSent reach this screen only while it is started, between this call
        // and onStop.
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
        AppUtils.dismissProgressDialog(this);
    }

    // The code was sent
    @Subscribe
    public void onCodeSent(BaseResponseDO responseDO) {
        AppUtils.dismissProgressDialog(this);
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("mobile", phoneNumber);
        // The country code is read from the picker again when the reply arrives, not kept from the
        // time of sending. The keys "mobile" and "isdCode" must match the ones VerifyCodeActivity
        // reads in its onCreate.
        intent.putExtra("isdCode", countryCodePicker.getSelectedCountryCode());
        startActivity(intent);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        // A SignInHolder wrapping this activity is passed here, while MemberIdSignInActivity
        // passes itself with a different number.
        AppUtils.showConfirmDialog(this, errorResponse.getMessage(), "Sign in", "Contact us", "OK",
                new ReferralSuccessAction(new SignInHolder(this), 16));
    }
}
