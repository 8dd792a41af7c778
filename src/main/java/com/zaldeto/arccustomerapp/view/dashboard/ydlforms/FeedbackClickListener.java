package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YdlFormsPresenter;

import java.util.ArrayList;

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
        FormFieldsAdapter adapter = activity.fieldsAdapter;
        if (adapter == null)
            return;
        SessionFeedbackAnswerBaseDO answers = new SessionFeedbackAnswerBaseDO();
        answers.setAnswers(new ArrayList<>());
        for (int i = 0; i < adapter.fields.size(); i++) {
            SessionFeedbackFormDO.FormDataDO field = adapter.fields.get(i);
            String answer = adapter.answers[i].trim();
            if ("1".equals(field.getRequired()) && answer.isEmpty()) {
                AppUtils.showSnackbar(activity.mainContainer, "Please answer: " + field.getQuestion(), 0);
                return;
            }
            SessionFeedbackAnswerBaseDO.Answer item = new SessionFeedbackAnswerBaseDO.Answer();
            item.setFieldId(field.getFieldId());
            item.setAnswer(answer);
            answers.getAnswers().add(item);
        }
        activity.answerData = answers;
        YdlFormsPresenter presenter = new YdlFormsPresenter(activity);
        presenter.view = activity;
        YdlFormsPresenter.formsApi.submitSessionFeedback(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), activity.checkInId, activity.trainerUserId,
                new Gson().toJson(answers)).enqueue(new FormsCallback(presenter, FormsCallback.SUBMIT_FEEDBACK));
        AppUtils.showProgress(activity);
    }
}
