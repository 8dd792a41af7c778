/*
 * Signs a member in with a member id and password. signIn checks both fields, shows a progress
 * dialog and starts the login request, and the reply comes back as an EventBus event. The activity
 * receives those events only between onStart and onStop. A signed-in customer opens the home
 * screen through ArcSignIn.openHome, and an error shows a dialog with the server's message.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-in with the member id and password that the club gave the member.
 */
public class MemberIdSignInActivity extends AppCompatActivity {
    public EditText memberIdInput;
    public EditText passwordInput;
    public AuthenticationManager authManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_id_sign_in);
        authManager = new AuthenticationManager(this);

        TextView titleText = findViewById(R.id.titleTxt);
        memberIdInput = findViewById(R.id.memberIdInput);
        passwordInput = findViewById(R.id.passwordInput);
        Button signInButton = findViewById(R.id.signInBtn);

        titleText.setText(AppConstants.fcName);
        AppUtils.applyBoldFont(this, titleText, signInButton);
        AppUtils.applyRegularFont(this, memberIdInput, passwordInput);
        signInButton.setOnClickListener(v -> signIn());
    }

    public final void signIn() {
        // The id is trimmed but the password is taken as typed, so spaces in a password are kept
        // and a password of only spaces passes the empty check.
        String memberId = memberIdInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // The id is checked before the password, and each failed check returns, so only one error
        // shows at a time and nothing is sent until both fields are non-empty.
        if (memberId.isEmpty()) {
            memberIdInput.setError("Enter your member id");
            return;
        }
        if (password.isEmpty()) {
            passwordInput.setError("Enter your password");
            return;
        }
        // The dialog stays up until onSignedIn or onErrorEvent dismisses it, or until onDestroy
        // does.
        AppUtils.showProgress(this);
        AuthenticationManager.loginMember(memberId, password);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the two calls paired, since EventBus
        // throws when the same object is registered twice.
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
        // Closes a dialog that is still showing if the activity goes away before any reply
        // arrives.
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onSignedIn(AuthenticationDO customer) {
        AppUtils.dismissProgressDialog(this);
        ArcSignIn.openHome(this, customer);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialog(this, errorResponse.getMessage(), "Sign in", "Contact us", "OK",
                new ReferralSuccessAction(this, 14));
    }
}
