/*
 * Runs the feedback screen's lifecycle and bus events. onCreate binds the views, attaches three
 * FeedbackListener instances, and fills the email and number lists from cached center info or
 * starts a fetch. While registered with the EventBus, between onStart and onStop, it receives the
 * fetch result, the submit result and error responses. Those handlers dismiss the progress dialog
 * that FeedbackListener shows on submit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Feedback form that sends free text for the current user. Its contact button either opens
 * ContactActivity or mails the center, depending on AppApplication.isDirectEmailEnabled.
 * FeedbackListener handles clicks: action 0 is back, 1 is submit, 2 is contact.
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Unlike ContactActivity, entries are added without an emptiness check; FeedbackListener reads
     * emails to choose a mail recipient.
     */
    public final ArrayList mobileNumbers = new ArrayList<>();
    public final ArrayList emails = new ArrayList<>();
    /**
     * Set by FeedbackListener each time it opens ContactActivity or the mail chooser.
     */
    public Intent mailIntent;
    public RelativeLayout mainContainer;
    public TextView titleText, headerText, navBarTitle, contactButton, firstLine, secondLine, hintLabel;
    public EditText inputField;
    public Button submitButton;
    public ImageButton backButton;
    public FCInfoDO fitnessCenterInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_feedback);

        secondLine = findViewById(R.id.contactSecLine);
        contactButton = findViewById(R.id.contactBtn);
        firstLine = findViewById(R.id.contactFirstLine);
        hintLabel = findViewById(R.id.hintLabel);
        titleText = findViewById(com.razorpay.R.id.title);
        ImageView titleImage = findViewById(R.id.titleImg);
        mainContainer = findViewById(R.id.mainContainer);
        submitButton = findViewById(R.id.submitBtn);
        inputField = findViewById(R.id.inputField);
        headerText = findViewById(R.id.txtHeader);
        backButton = findViewById(R.id.backBtn);
        navBarTitle = findViewById(R.id.navBarTitle);

        // With direct email on, the contact button mails the center instead of opening
        // ContactActivity, and the hint label text changes to match.
        if (AppApplication.isDirectEmailEnabled)
            hintLabel.setText("Write Us");

        fitnessCenterInfo = AppApplication.fitnessCenterInfo;
        // No progress dialog is shown for this fetch, and both lists stay empty until
        // onSuccessEvent(FCInfoDO) runs.
        if (fitnessCenterInfo == null) {
            new FitnessCenterRepository(this);
            FitnessCenterRepository.fetchFitnessCenterInfo();
        }else{
            emails.add(fitnessCenterInfo.getFitnessCenterEmail());
            mobileNumbers.add(fitnessCenterInfo.getFitnessCenterMobile());
        }

        backButton.setOnClickListener(new FeedbackListener(this,0));
        submitButton.setOnClickListener(new FeedbackListener(this,1));
        contactButton.setOnClickListener(new FeedbackListener(this,2));

        AppUtils.applyBoldFont(this, titleText, contactButton, submitButton);
        AppUtils.applyRegularFont(this, headerText, firstLine, secondLine, hintLabel, inputField);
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
    public void onSuccessEvent(BaseResponseDO brdo) {
        AppUtils.dismissProgressDialog(this);
        // Only a "success" status shows the alert and clears the input; any other status just
        // closes the dialog.
        if (brdo.getStatus().equals("success")) {
            AppUtils.showAlert(this, "Feedback Submitted.", "Success!");
            inputField.setText("");
        }
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcido) {
        AppUtils.dismissProgressDialog(this);
        this.fitnessCenterInfo = fcido;
        emails.add(fcido.getFitnessCenterEmail());
        mobileNumbers.add(fitnessCenterInfo.getFitnessCenterMobile());
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse apiError) {
        // Compares the class name recorded in the error with this activity's class, so errors
        // tagged for other screens do not show this snackbar.
        if (apiError.getClassName().equals(this.getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbar(mainContainer, "Failed to send your response", 0);
        }
    }

    @Subscribe
    public void errorResponse(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);

    }

}
