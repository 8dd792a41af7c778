/*
 * Loads a session feedback form from the server and lists its fields in a RecyclerView through
 * FormFieldsAdapter. onCreate reads the check-in and trainer ids from the launching intent, binds
 * the views, attaches FeedbackClickListener instances to back and submit, and requests the form
 * through a YdlFormsPresenter that holds this activity as its view. When the form arrives,
 * onSessionFeedbackFormLoaded sets the title and its margins and builds the list.
 * onFeedbackSubmitted closes the screen on success and keeps it open otherwise, and onError closes
 * it only if no form has loaded.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsView;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YdlFormsPresenter;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

public class SessionFeedbackCustomFormActivity extends AppCompatActivity
        implements FormsView {

    /**
     * Stays null until onSessionFeedbackFormLoaded runs; onError checks it to choose between
     * closing and staying.
     */
    public SessionFeedbackFormDO feedbackForm;
    public SessionFeedbackAnswerBaseDO answerData;
    public RelativeLayout mainContainer;
    public RecyclerView formList;
    public Button submitButton;
    public TextView titleText;
    public ImageButton backButton;
    public TextView compulsoryLabel;
    /**
     * Both ids are replaced in onCreate with intent extras, which are null when the launching
     * intent lacks those keys.
     */
    public String trainerUserId = "";
    public String checkInId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_feedback_custom_form);
        checkInId = getIntent().getStringExtra("checkInId");
        trainerUserId = getIntent().getStringExtra("trainerUserId");
        try { // locate views for update
            mainContainer = findViewById(R.id.mainContainer);
            titleText = findViewById(R.id.txtTitle);
            compulsoryLabel = findViewById(R.id.lblCompulsoryField);
            backButton = findViewById(R.id.backBtn);
            formList = findViewById(R.id.formRV);
            submitButton = findViewById(R.id.btnSubmit);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
        // Back and submit share the FeedbackClickListener type and differ only by the 0 and 1
        // passed with this activity.
        backButton.setOnClickListener(new FeedbackClickListener
                (SessionFeedbackCustomFormActivity.this, 0));
        submitButton.setOnClickListener(new FeedbackClickListener
                (SessionFeedbackCustomFormActivity.this, 1));
        YdlFormsPresenter ydlFormsPresenter = new YdlFormsPresenter(SessionFeedbackCustomFormActivity.this);
        String authKey = AppConstants.apiKey;
        String userId = androidx.activity.b.n("USER_ID", "0");
        // Form-urlencoded request with the API key and user id, enqueued with a FormsCallback
        // bound to the presenter and the code 4.
        YdlFormsPresenter.formsApi.getSessionFeedbackForm(authKey,
                "application/x-www-form-urlencoded", userId)
                .enqueue(new FormsCallback(ydlFormsPresenter, 4));
        ydlFormsPresenter.view = SessionFeedbackCustomFormActivity.this;
        AppUtils.showProgress(SessionFeedbackCustomFormActivity.this);
    }

    @Override
    public final void onLoading(boolean isLoading) {

    }

    @Override
    public final void onError(String error) {
        // The progress dialog is cleared and an error message is shown. A form that failed to
        // load closes the screen; a failed submit keeps the answers for another try.
        AppUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
        AppUtils.showErrorToast(SessionFeedbackCustomFormActivity.this,
                "Something went wrong");
        if (feedbackForm == null)
            finish();
    }

    @Override
    public final void onEmpty() {

    }

    @Override
    public final void onFormLoaded(FormBaseDO formBaseDO) {

    }

    @Override
    public final void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackFormDO) {
        AppUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
        feedbackForm = sessionFeedbackFormDO;
        // When the form title is null or empty, the default session feedback title string is used
        // instead.
        if (sessionFeedbackFormDO.getTitle() != null && !feedbackForm.getTitle().equals(""))
            titleText.setText(feedbackForm.getTitle());
        else
            titleText.setText
                    (getResources().getString(R.string.lbl_give_session_feedback_title));
        // adjust the title margins for each leading field that is not required
        for (int i = 0; i < feedbackForm.getFormData().size(); i++) {
            SessionFeedbackFormDO.FormDataDO fieldData =
                    feedbackForm.getFormData().get(i);
            // The loop stops at the first field whose required value is "1". Example: required
            // values 0, 0, 1 apply the margins twice and stop at the third field; a first value of
            // 1 leaves them untouched.
            if (fieldData.getRequired().equalsIgnoreCase("1")) {
                break;
            }
            // The cast needs titleText's parent to be a LinearLayout, since another parent type
            // makes it throw a ClassCastException; the setMargins values are pixels, not dp.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) titleText.getLayoutParams();
            params.setMargins(0, 12, 0, 16);
            titleText.setLayoutParams(params);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        formList.setLayoutManager(manager);
        // Declares that adapter content changes do not alter the RecyclerView's own size, so the
        // list is not resized when items change.
        formList.setHasFixedSize(true);
        // The adapter receives the form's field list as returned by getFormData.
        FormFieldsAdapter sessionFeedbackAdapter = new FormFieldsAdapter
                (SessionFeedbackCustomFormActivity.this,
                        feedbackForm.getFormData());
        formList.setAdapter(sessionFeedbackAdapter);
    }

    @Override
    public final void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsDO) {

    }

    @Override
    public final void onReferralSubmitted() {

    }

    /**
     * On success, a thank-you toast is shown and the screen closes; otherwise only an error toast
     * appears and the screen stays open so submit can be tried again.
     */
    @Override
    public final void onFeedbackSubmitted(boolean updated) {
        AppUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
        if (updated) {
            AppUtils.showInfoToast(SessionFeedbackCustomFormActivity.this,
                    "Thanks for your feedback!");
            finish();
        } else AppUtils.showErrorToast(SessionFeedbackCustomFormActivity.this,
                "Something went wrong");
    }
}
