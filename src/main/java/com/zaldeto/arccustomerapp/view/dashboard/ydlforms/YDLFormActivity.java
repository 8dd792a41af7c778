/*
 * Loads a custom form from the server, shows its fields through FormFieldsAdapter and sends the
 * answers back. onCreate reads the extras and enqueues the load, and the FormsView methods handle
 * the outcomes. onFormLoaded keeps the form and installs the adapter, while onEmpty or onError end
 * the wait instead. submitForm sends only once an adapter exists, and its success is handled in
 * onFeedbackSubmitted. A progress dialog is shown after each request and dismissed in onError,
 * onEmpty, onFormLoaded and onFeedbackSubmitted.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsView;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YdlFormsPresenter;
import com.ydl.gsfitness.R;

/**
 * The club's custom client form (the extra formId, or the club's own for none), filled with the
 * member's last answers; submit sends them, with the challenge and task the form was opened for.
 */
public class YDLFormActivity extends AppCompatActivity implements FormsView {
    public RelativeLayout mainContainer;
    public TextView titleText;
    public RecyclerView formList;
    public Button submitButton;
    public FormBaseDO form;
    /**
     * Each stays "" unless its intent extra is present; challengeId and taskId travel only with
     * the submission.
     */
    public String formId = "", challengeId = "", taskId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_feedback_custom_form);
        if (getIntent().getStringExtra("formId") != null)
            formId = getIntent().getStringExtra("formId");
        if (getIntent().getStringExtra("challengeId") != null)
            challengeId = getIntent().getStringExtra("challengeId");
        if (getIntent().getStringExtra("taskId") != null)
            taskId = getIntent().getStringExtra("taskId");
        mainContainer = findViewById(R.id.mainContainer);
        titleText = findViewById(R.id.txtTitle);
        formList = findViewById(R.id.formRV);
        submitButton = findViewById(R.id.btnSubmit);
        formList.setLayoutManager(new LinearLayoutManager(this));
        // Back only closes the screen, so answers typed but not submitted are lost.
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        submitButton.setOnClickListener(v -> submitForm());
        YdlFormsPresenter presenter = presenter();
        YdlFormsPresenter.formsApi.getCustomForm(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), formId).enqueue(new FormsCallback(presenter, FormsCallback.CUSTOM_FORM));
        AppUtils.showProgress(this);
    }

    /**
     * A new presenter per request, with its view set to this screen, which implements FormsView;
     * each FormsCallback gets its own.
     */
    private YdlFormsPresenter presenter() {
        YdlFormsPresenter presenter = new YdlFormsPresenter(this);
        presenter.view = this;
        return presenter;
    }

    public void submitForm() {
        FormFieldsAdapter adapter = (FormFieldsAdapter) formList.getAdapter();
        // A null adapter means onFormLoaded has not run, so nothing is sent; that method sets form
        // before the adapter, so form is never null past this check.
        SessionFeedbackAnswerBaseDO answers = adapter == null ? null : adapter.collectAnswers(mainContainer);
        if (answers == null)
            return;
        // The id sent is the loaded form's own, not the formId extra used to request it.
        YdlFormsPresenter.formsApi.submitCustomForm(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), form.getFormId(), new Gson().toJson(answers), challengeId, taskId)
                .enqueue(new FormsCallback(presenter(), FormsCallback.SUBMIT_CUSTOM_FORM));
        AppUtils.showProgress(this);
    }

    @Override
    public final void onLoading(boolean isLoading) {
    }

    @Override
    public final void onError(String error) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbar(mainContainer, "Something went wrong", 0);
    }

    @Override
    public final void onEmpty() {
        AppUtils.dismissProgressDialog(this);
        titleText.setText("No form to fill");
        // With no form, the submit button is hidden, the only control that reaches submitForm.
        AppUtils.hideViews(submitButton);
    }

    @Override
    public final void onFormLoaded(FormBaseDO formBaseDO) {
        AppUtils.dismissProgressDialog(this);
        form = formBaseDO;
        titleText.setText(form.getTitle());
        formList.setAdapter(new FormFieldsAdapter(this, form.getFormData()));
    }

    @Override
    public final void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackFormDO) {
    }

    @Override
    public final void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsDO) {
    }

    @Override
    public final void onReferralSubmitted() {
    }

    @Override
    public final void onFeedbackSubmitted(boolean updated) {
        AppUtils.dismissProgressDialog(this);
        // ReferralSuccessAction 10 closes the form on the Ok tap.
        AppUtils.showConfirmDialogWithCancel(this, "Your answers are saved", "Successful", "Ok", "",
                new ReferralSuccessAction(this, 10), false);
    }
}
