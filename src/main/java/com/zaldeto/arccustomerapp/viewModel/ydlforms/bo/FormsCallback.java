/*
 * Turns each forms reply into one call on the presenter's view. A reply whose status is not
 * "success", a reply that can't be read, and a transport failure all end in view.onError with the
 * job name. A success is parsed by type. presenter.view is read when the reply arrives, not when
 * the callback is built.
 */
package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of YdlFormsPresenter's calls; type says which (0: a custom form, 1: a custom form's
 * answers sent, 2: the referral needs, 3: a referral sent, 4: the session feedback form, 5: a session feedback sent). A refusal or failure goes to the view's onError with the job to retry.
 */
public final class FormsCallback implements Callback {
    public static final int CUSTOM_FORM = 0;
    public static final int SUBMIT_CUSTOM_FORM = 1;
    public static final int REFERRAL_NEEDS = 2;
    public static final int SUBMIT_REFERRAL = 3;
    public static final int SESSION_FEEDBACK_FORM = 4;
    public static final int SUBMIT_FEEDBACK = 5;

    public final YdlFormsPresenter presenter;
    public final int type;

    public FormsCallback(YdlFormsPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Only SUBMIT_REFERRAL gives "submitReferral"; each other type, form loads and sends included,
     * reports "referralNeeds".
     */
    private String job() {
        return type == SUBMIT_REFERRAL ? "submitReferral" : "referralNeeds";
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit gives a null body for an unsuccessful HTTP code; getStatus then throws inside
        // the try, so it ends in onError like a refusal.
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            // The match is exact and case-sensitive, so "Success" counts as a refusal; a null
            // status throws into the catch.
            if (!responseDO.getStatus().equals("success")) {
                com.facebook.imagepipeline.nativecode.b.f(responseDO.getMessage());
                presenter.view.onError(job());
                return;
            }
            Gson gson = new Gson();
            // There is no default, so a successful reply of a type outside 0 to 5 reaches no view
            // method.
            switch (type) {
                case CUSTOM_FORM: {
                    // data is written back to JSON and read as the typed class. If data is null,
                    // Gson writes "null" and reads back null, and getFormData throws into the
                    // catch.
                    FormBaseDO form = gson.fromJson(gson.toJson(responseDO.getData()), FormBaseDO.class);
                    if (form.getFormData() == null || form.getFormData().isEmpty())
                        presenter.view.onEmpty();
                    else
                        presenter.view.onFormLoaded(form);
                    break;
                }
                case REFERRAL_NEEDS:
                    presenter.view.onReferralNeedsLoaded(gson.fromJson(gson.toJson(responseDO.getData()), ReferralNeedsDO.class));
                    break;
                case SUBMIT_REFERRAL:
                    presenter.view.onReferralSubmitted();
                    break;
                case SESSION_FEEDBACK_FORM:
                    presenter.view.onSessionFeedbackFormLoaded(gson.fromJson(gson.toJson(responseDO.getData()), SessionFeedbackFormDO.class));
                    break;
                // The custom form's send and the feedback's send both report through
                // onFeedbackSubmitted(true).
                case SUBMIT_CUSTOM_FORM:
                case SUBMIT_FEEDBACK:
                    presenter.view.onFeedbackSubmitted(true);
                    break;
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            presenter.view.onError(job());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
        presenter.view.onError(job());
    }
}
