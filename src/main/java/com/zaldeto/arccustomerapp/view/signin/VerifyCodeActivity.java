/*
 * Checks a code for the number passed in by SignInActivity, then signs the member in. verify and
 * the resend link each set pendingRequest before enqueuing their call with a DispatchingHandler.
 * Both replies arrive as BaseResponseDO events, so onCodeReply reads pendingRequest to tell them
 * apart. After a verified code, loginCustomer runs while the progress dialog is still showing, and
 * onSignedIn or onErrorEvent closes it.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.DispatchingHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Checks the code that the club's server sent to the number given on SignInActivity, then signs
 * the member in with that number.
 */
public class VerifyCodeActivity extends AppCompatActivity {
    // The request waiting for its reply: a code check or a new code
    public static final int VERIFYING = 6;
    public static final int RESENDING = 7;

    public EditText codeInput;
    public String mobile;
    public String isdCode;
    /**
     * A value of 0 means no request is waiting. It is set before each call and reset to 0 after
     * each reply.
     */
    public int pendingRequest;
    public AuthenticationManager authManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);
        authManager = new AuthenticationManager(this);
        // Both extras come from SignInActivity.onCodeSent. If they are absent they are null, and
        // the text below reads "+null null".
        mobile = getIntent().getStringExtra("mobile");
        isdCode = getIntent().getStringExtra("isdCode");

        TextView infoText = findViewById(R.id.txtDescription);
        codeInput = findViewById(R.id.codeInput);
        Button verifyButton = findViewById(R.id.verifyBtn);
        TextView resendText = findViewById(R.id.resendTxt);
        TextView changeNumberText = findViewById(R.id.changeNumberTxt);

        infoText.setText("Enter the code sent to +" + isdCode + " " + mobile);
        AppUtils.applyBoldFont(this, verifyButton);
        AppUtils.applyRegularFont(this, infoText, codeInput, resendText, changeNumberText);

        verifyButton.setOnClickListener(v -> verify());
        resendText.setOnClickListener(v -> {
            // Set before the call is enqueued, so the value is already in place when the reply
            // event arrives.
            pendingRequest = RESENDING;
            AppUtils.showProgress(this);
            AuthenticationManager.resendOtpApi.resendOTP(mobile, isdCode, "text").enqueue(new DispatchingHandler(RESENDING));
        });
        // Finishing returns to the previous screen, where a different number can be entered and a
        // new code requested.
        changeNumberText.setOnClickListener(v -> finish());
    }

    public final void verify() {
        String code = codeInput.getText().toString().trim();
        // Only an empty code is refused here, and its length is not checked on this screen.
        if (code.isEmpty()) {
            codeInput.setError("Enter the code");
            return;
        }
        // Marks the coming reply as a verification, so onCodeReply goes on to sign in instead of
        // showing a toast.
        pendingRequest = VERIFYING;
        AppUtils.showProgress(this);
        AuthenticationManager.verifyOtpApi.verifyOTP(mobile, isdCode, code).enqueue(new DispatchingHandler(VERIFYING));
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
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onCodeReply(BaseResponseDO responseDO) {
        // A reply while pendingRequest is RESENDING, or already 0, takes the else branch and shows
        // its message as a toast.
        if (pendingRequest == VERIFYING) {
            // The number is confirmed: sign the member in with it
            AuthenticationManager.loginCustomer(mobile);
        } else {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showInfoToast(this, responseDO.getMessage());
        }
        // Reset after either branch, so a second reply to the same request is handled like a
        // resend reply.
        pendingRequest = 0;
    }

    @Subscribe
    public void onSignedIn(AuthenticationDO customer) {
        AppUtils.dismissProgressDialog(this);
        // The progress dialog that onCodeReply left open during loginCustomer is closed here
        // before the home screen opens.
        ArcSignIn.openHome(this, customer);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        // The constant is written first, so a null class name falls to the else branch and does
        // not throw.
        if ("send-otp/".equals(errorResponse.getClassName())) {
            // A wrong or expired code: the member tries again here
            codeInput.setError(errorResponse.getMessage());
        } else {
            // The number is not a member of the club: back to sign-in
            AppUtils.showConfirmDialog(this, errorResponse.getMessage(), "Sign in", "OK", "",
                    new ReferralSuccessAction(this, 18));
        }
    }
}
