package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sets a new password for a member who signs in with a member id: the new password typed twice.
 * ChangePasswordListener handles the buttons (0 back, 1 submit, 2 contact the club); the reply of
 * customer-change-password/ arrives here over EventBus.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    public ImageButton backButton;
    public Button submitButton;
    public TextView contactButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_change_password);

        TextView titleText = findViewById(R.id.navBarTitle);
        newPasswordField = findViewById(R.id.newPasswordInput);
        confirmPasswordField = findViewById(R.id.confirmPasswordInput);
        backButton = findViewById(R.id.backBtn);
        submitButton = findViewById(R.id.submitBtn);
        contactButton = findViewById(R.id.contactBtn);

        backButton.setOnClickListener(new ChangePasswordListener(this, 0));
        submitButton.setOnClickListener(new ChangePasswordListener(this, 1));
        contactButton.setOnClickListener(new ChangePasswordListener(this, 2));

        AppUtils.applyBoldFont(this, titleText, submitButton);
        AppUtils.applyRegularFont(this, newPasswordField, confirmPasswordField, contactButton);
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

    /**
     * The password was changed: the member reads the server's message, and OK closes the screen.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialog(this, response.getMessage(), "Change Password", "OK", "",
                new DialogActionListener(this, 21));
    }

    /**
     * A refusal of this screen's request: the server's message shows and the fields stay as typed.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showAlert(this, errorResponse.getMessage(), "Change Password");
        }
    }
}
