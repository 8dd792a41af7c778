package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import android.content.Context;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassBookingInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class-booking requests of one screen; results go to listener, errors out on the event bus
 * under the context's class name.
 */
public final class ClassBookingBo {
    public static final ClassBookingInterface api = ApiClient.getClient().create(ClassBookingInterface.class);
    public final Context context;
    public ClassesBoListener listener;

    public ClassBookingBo(Context context) {
        this.context = context;
    }

    /**
     * Books the member into a class session with its trainer, at startTime (epoch ms).
     */
    public final void bookClass(String classId, String trainerId, String startTime) {
        api.bookClass(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), classId, trainerId, startTime).enqueue(new BookingCallback(false));
    }

    /**
     * The sessions of a class (classId) for a booking.
     */
    public final void loadClassList(String bookingId, String classId, String currentTime) {
        api.classList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), bookingId, classId, currentTime).enqueue(new BookingCallback(true));
    }

    private final class BookingCallback implements Callback<BaseResponseDO> {
        private final boolean list;

        BookingCallback(boolean list) {
            this.list = list;
        }

        @Override
        public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
            BaseResponseDO responseDO = response.body();
            if (responseDO == null || !"success".equals(responseDO.getStatus())) {
                com.zaldeto.arccustomerapp.utils.AppUtils.postResponseErrorWithContext(responseDO, context.getClass().getName(), context, true);
                if (listener != null) listener.onFailure();
                return;
            }
            if (listener == null) return;
            if (list) {
                Gson gson = new Gson();
                listener.onClassList(gson.fromJson(gson.toJson(responseDO.getData()), ClassListDO.class));
            } else {
                listener.onClassAttended();
            }
        }

        @Override
        public void onFailure(Call<BaseResponseDO> call, Throwable t) {
            com.zaldeto.arccustomerapp.utils.AppUtils.postApiError(context, t.getLocalizedMessage(), context.getClass().getName(), true);
            if (listener != null) listener.onFailure();
        }
    }
}
