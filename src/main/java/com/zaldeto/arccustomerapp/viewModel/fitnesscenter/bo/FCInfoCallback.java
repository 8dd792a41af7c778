/*
 * Handles the fitness-center info reply: a "success" status posts the body's data as an FCInfoDO
 * event, while any other status, a thrown exception or a transport failure is reported through
 * AppUtils with FitnessCenterRepository's static context and its class name. The showErrorDialog
 * flag chosen at construction goes with every error report. FitnessCenterRepository must have been
 * constructed before a reply arrives so that context is set.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FCInfoCallback implements Callback {

    /**
     * The no-argument constructor sets this to true, and that is the constructor
     * fetchFitnessCenterInfo uses.
     */
    public final boolean showErrorDialog;

    public FCInfoCallback() {
        super();
        this.showErrorDialog = true;
    }

    public FCInfoCallback(boolean showErrorDialog) {
        super();
        this.showErrorDialog = showErrorDialog;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean showResponse = showErrorDialog;
        try {
            com.facebook.imagepipeline.nativecode.b.f("FC INFO: "+((BaseResponseDO) (response.body())).toString());
            if (((BaseResponseDO) (response.body())).getStatus().equals("success")) {
                AppUtils.postParsedEvent(FCInfoDO.class, ((BaseResponseDO) (response.body())).getData());
            } else {
                AppUtils.postResponseErrorWithContext(((BaseResponseDO) (response.body())), FitnessCenterRepository.context.getClass().getName(), FitnessCenterRepository.context, showResponse);
            }
        } catch (Exception e) {
            // A null body or null status ends up here; the raw response text goes to b.r before
            // the error is posted.
            com.facebook.imagepipeline.nativecode.b.r("In catch block error");
            com.facebook.imagepipeline.nativecode.b.r(response.toString());
            String exceptionError = e.getLocalizedMessage();
            String context = FitnessCenterRepository.context.getClass().getName();
            AppUtils.postApiError(FitnessCenterRepository.context, exceptionError, context, showResponse);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        String exceptionError = t.getLocalizedMessage();
        String context = FitnessCenterRepository.context.getClass().getName();
        AppUtils.postApiError(FitnessCenterRepository.context, exceptionError, context, showErrorDialog);
    }
}
