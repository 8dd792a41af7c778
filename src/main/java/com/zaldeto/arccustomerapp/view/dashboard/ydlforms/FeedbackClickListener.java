/*
 * Handles a tap on one of the session feedback form's two buttons. Action 0 only closes the
 * activity. Any other action gathers the answers from the form list's FormFieldsAdapter and keeps
 * them on the activity as answerData. It then posts them as JSON, with the activity's check-in and
 * trainer ids, and leaves the reply to FormsCallback's SUBMIT_FEEDBACK case.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YdlFormsPresenter;

/**
 * The session feedback form's buttons: 0 closes it, 1 sends the answers once every required field
 * has one.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final SessionFeedbackCustomFormActivity activity;
    public final int action;

    public FeedbackClickListener(SessionFeedbackCustomFormActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        // No adapter means the form has not loaded yet, and a null from collectAnswers means a
        // required answer is missing and the member has already been told; either way nothing is
        // sent.
        FormFieldsAdapter adapter = (FormFieldsAdapter) activity.formList.getAdapter();
        SessionFeedbackAnswerBaseDO answers = adapter == null ? null : adapter.collectAnswers(activity.mainContainer);
        if (answers == null)
            return;
        activity.answerData = answers;
        YdlFormsPresenter presenter = new YdlFormsPresenter(activity);
        presenter.view = activity;
        YdlFormsPresenter.formsApi.submitSessionFeedback(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), activity.checkInId, activity.trainerUserId,
                new Gson().toJson(answers)).enqueue(new FormsCallback(presenter, FormsCallback.SUBMIT_FEEDBACK));
        AppUtils.showProgress(activity);
    }
}
