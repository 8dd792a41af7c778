package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;

/**
 * The screen of YdlFormsPresenter's calls; FormsCallback hands each reply to it.
 */
public interface FormsView {

    void onLoading(boolean isLoading);

    /** A call failed; error names the job to retry ("submitReferral" resends the referral). */
    void onError(String error);

    void onReferralNeedsLoaded(ReferralNeedsDO referralNeeds);

    void onReferralSubmitted();

    void onEmpty();

    void onFormLoaded(FormBaseDO formBaseDO);

    void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackFormDO);

    void onFeedbackSubmitted(boolean updated);
}
