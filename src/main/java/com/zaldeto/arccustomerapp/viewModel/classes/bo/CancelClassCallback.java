/*
 * Turns each Retrofit reply of a class request into one call on ClassBookingBo's listener, chosen
 * by the type given at construction. A reply succeeds only with a body whose status is "success".
 * A missing or failed body, and a transport failure, all go through fail, so the listener hears
 * either a result or onFailure.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of ClassBookingBo's requests; type says which (0: a booking cancelled, the classes
 * screen's call). A class request that fails tells the listener which one (onLoadError, for its
 * retry); a session request posts the error under the screen's class name.
 */
public final class CancelClassCallback implements Callback<BaseResponseDO> {
    /**
     * The order of these values matters: fail compares type against BOOK_SESSION, so the types
     * below it index TAGS and the ones from it on post their own error.
     */
    public static final int CANCEL_CLASS = 0, CLASS_LIST = 1, ATTEND = 2, CANCEL_ATTEND = 3, BOOK_SESSION = 4, SESSION_LIST = 5;
    // The retry tags of the class requests, by type
    private static final String[] TAGS = {"cancel-class/", "class-listing/", "AddAttendedClass", "CancelAttendedClass"};

    public final ClassBookingBo bo;
    public final int type;

    public CancelClassCallback(ClassBookingBo bo, int type) {
        this.bo = bo;
        this.type = type;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        BaseResponseDO responseDO = response.body();
        // A missing body fails with an empty message, while a body that is not a success passes
        // its own message and is kept for the error post.
        if (responseDO == null || !"success".equals(responseDO.getStatus())) {
            fail(responseDO == null ? "" : responseDO.getMessage(), responseDO);
            return;
        }
        ClassesBoListener listener = bo.listener;
        // The payment screen is told before the listener check, so it hears of the booking even
        // when no listener is set.
        if (type == BOOK_SESSION && bo.callback != null)
            bo.callback.onPaymentComplete();
        if (listener == null)
            return;
        Gson gson = new Gson();
        switch (type) {
            case CANCEL_CLASS:
                listener.onCancelSuccess();
                break;
            case CLASS_LIST:
                // The data arrives as a generic Gson tree, so it is written back to JSON and read
                // again as ClassListDO to get the typed model.
                listener.onClassListLoaded(gson.fromJson(gson.toJson(responseDO.getData()), ClassListDO.class));
                break;
            case ATTEND:
                listener.onAttendanceMarked();
                break;
            case CANCEL_ATTEND:
                listener.onCancelResult(responseDO);
                break;
            case BOOK_SESSION:
                listener.onClassAttended();
                break;
            default:
                listener.onClassList(gson.fromJson(gson.toJson(responseDO.getData()), ClassListDO.class));
                break;
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        fail(t.getLocalizedMessage(), null);
    }

    private void fail(String message, BaseResponseDO responseDO) {
        if (type == BOOK_SESSION && bo.callback != null)
            bo.callback.onPaymentFailed(message);
        // Session requests (types 4 and 5) post their error under the screen's class name. For
        // example, a failed SESSION_LIST with a body goes to postResponseErrorWithContext and then
        // only to onFailure.
        if (type >= BOOK_SESSION) {
            if (responseDO != null)
                AppUtils.postResponseErrorWithContext(responseDO, bo.context.getClass().getName(), bo.context, true);
            else
                AppUtils.postApiError(bo.context, message, bo.context.getClass().getName(), true);
        }
        if (bo.listener == null)
            return;
        // A failed ATTEND (2) gives onLoadError("AddAttendedClass") first and then onFailure.
        if (type < BOOK_SESSION)
            bo.listener.onLoadError(TAGS[type]);
        bo.listener.onFailure();
    }
}
