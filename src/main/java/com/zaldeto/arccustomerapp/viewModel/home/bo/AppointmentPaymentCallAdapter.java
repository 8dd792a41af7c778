/*
 * Turns each reply to an AppointmentPaymentPresenter request into one call on the presenter's
 * listener, or on its callback when listener is null. The type fixed at construction picks how the
 * data is parsed and which failure method runs. A missing body or a non-success status takes the
 * failure path, and nothing happens when neither receiver is set.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of AppointmentPaymentPresenter's requests; type says which (3: a paid slot's payment
 * report, the payment screen's call). A list that fails reads as empty; a booking or payment report
 * that fails or is refused says so with the server's message.
 */
public final class AppointmentPaymentCallAdapter implements Callback<BaseResponseDO> {
    public static final int APPOINTMENTS = 0, SLOTS = 1, BOOK_SLOT = 2, PAID_SLOT = 3;

    public final AppointmentPaymentPresenter presenter;
    public final int type;

    public AppointmentPaymentCallAdapter(AppointmentPaymentPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Read on each use, so a receiver set or cleared after the request was enqueued is still
     * honoured.
     */
    private AppointmentPaymentCallback target() {
        return presenter.listener != null ? presenter.listener : presenter.callback;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        BaseResponseDO responseDO = response.body();
        if (target() == null)
            return;
        if (responseDO == null || !"success".equals(responseDO.getStatus())) {
            // A null body, as Retrofit gives on an HTTP error status, has no message of its own,
            // so a fixed text is passed instead.
            fail(responseDO == null ? "Something went wrong" : responseDO.getMessage());
            return;
        }
        Gson gson = new Gson();
        // The data is turned back into JSON so Gson can bind it to the type this request expects.
        String data = gson.toJson(responseDO.getData());
        switch (type) {
            case APPOINTMENTS: {
                AppointmentsListDO list = gson.fromJson(data, AppointmentsListDO.class);
                // A null or empty list is reported as onEmptyResponse, the same call a failed list
                // request gets.
                if (list.getAppointmentsList() == null || list.getAppointmentsList().isEmpty())
                    target().onEmptyResponse();
                else
                    target().onAppointmentsListLoaded(list);
                break;
            }
            case SLOTS:
                target().onSlotsLoaded(gson.fromJson(data, AppointmentSlotsDO.class));
                break;
            case BOOK_SLOT:
                // Stored on the presenter before the receiver is told, so the booked appointment
                // can already be read inside onSlotBookingResult.
                presenter.appointment = gson.fromJson(data, AppointmentsListDO.Appointment.class);
                target().onSlotBookingResult(presenter.appointment.getResultType(), responseDO.getMessage(), true);
                break;
            default:
                target().onMakePaymentSuccess(gson.fromJson(data, AppointmentMakePaymentDO.class));
                break;
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        if (target() != null)
            fail(t.getLocalizedMessage());
    }

    private void fail(String message) {
        switch (type) {
            case BOOK_SLOT:
                target().onSlotBookingResult("", message, false);
                break;
            case PAID_SLOT:
                target().onPaymentFailed(message);
                break;
            // Failures of APPOINTMENTS and SLOTS both end in onEmptyResponse, so a failed slot
            // lookup passes on no message.
            default:
                target().onEmptyResponse();
        }
    }
}
