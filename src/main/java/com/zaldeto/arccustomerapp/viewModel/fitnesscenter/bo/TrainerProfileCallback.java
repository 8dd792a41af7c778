/*
 * Handles a trainer-profile reply: a "success" status posts the body's data as a TrainerProfileDO
 * event, and any other status goes to AppUtils.postResponseError with
 * FitnessCenterRepository.context's class name. Exceptions and transport failures go to
 * DashboardUtils.logContextName with that context. The two ids are filled either directly or from
 * strings read out of a p, and this class only prints them.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import android.text.TextUtils;

import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.facebook.react.views.text.p;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrainerProfileCallback implements Callback {
    public final String customerUserId;
    public final String trainerId;

    // Reads the notification payload; the title and body become the two stored values
    public TrainerProfileCallback(
            p load
    ) {
        super();

        // The "gcm.n.title" string ends up in trainerId and the "gcm.n.body" string in
        // customerUserId, as the assignments below show.
        String title = load.x("gcm.n.title");
        load.u("gcm.n.title");
        Object[] showResponse = load.t("gcm.n.title");
        // load.t may return null, and then the copy loop does not run; a non-null {5, "x"} becomes
        // {"5", "x"} through String.valueOf.
        if (showResponse != null) {
            String[] args = new String[showResponse.length];
            for (int i = 0; i < showResponse.length; i++) {
                args[i] = String.valueOf(showResponse[i]);
            }
        }

        String body = load.x("gcm.n.body");
        load.u("gcm.n.body");
        Object[] userLoginData = load.t("gcm.n.body");

        String[] bodyLocalizationArgs = null;
        if (userLoginData != null) {
            bodyLocalizationArgs = new String[userLoginData.length];
            for (int i = 0; i < userLoginData.length; i++) {
                bodyLocalizationArgs[i] = String.valueOf(userLoginData[i]);
            }

        }

        load.x("gcm.n.icon");
        // TextUtils.isEmpty is true for null or "", so "gcm.n.sound" is read only when
        // "gcm.n.sound2" yields nothing.
        if (TextUtils.isEmpty(load.x("gcm.n.sound2"))) {
            load.x("gcm.n.sound");
        }
        load.x("gcm.n.tag");
        load.x("gcm.n.color");
        load.x("gcm.n.click_action");
        load.x("gcm.n.android_channel_id");
        load.s();
        load.x("gcm.n.image");
        load.x("gcm.n.ticker");
        load.p("gcm.n.notification_priority");
        load.p("gcm.n.visibility");
        load.p("gcm.n.notification_count");
        load.o("gcm.n.sticky");
        load.o("gcm.n.local_only");
        load.o("gcm.n.default_sound");
        load.o("gcm.n.default_vibrate_timings");
        load.o("gcm.n.default_light_settings");
        load.v();
        load.r();
        load.y();

        this.trainerId = title;
        this.customerUserId = body;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {

            // These prints run before the body is touched, so they appear even when the body is
            // null; a null id prints as "null".
            System.out.println("TRAINER ID  : " + trainerId);
            System.out.println("CUSTOMER USER ID  : " + customerUserId);

            com.facebook.imagepipeline.nativecode.b.f(((BaseResponseDO) (response.body())).toString());
            // The status test is case-sensitive: "Success" is handled as an error.
            if (((BaseResponseDO) (response.body())).getStatus().equals("success")) {
                AppUtils.postParsedEvent(TrainerProfileDO.class, ((BaseResponseDO) (response.body())).getData());
            } else {
                // Needs FitnessCenterRepository.context to be set; a null context throws here and
                // ends in the catch.
                AppUtils.postResponseError(((BaseResponseDO) (response.body())), FitnessCenterRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            // A null body or status lands here, and the response's own text goes to b.r before
            // DashboardUtils.logContextName gets the message.
            com.facebook.imagepipeline.nativecode.b.r("In catch block error");
            com.facebook.imagepipeline.nativecode.b.r(response.toString());
            final String exceptionError = e.getLocalizedMessage();
            DashboardUtils.logContextName(FitnessCenterRepository.context, exceptionError);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        final String exceptionError = t.getLocalizedMessage();
        DashboardUtils.logContextName(FitnessCenterRepository.context, exceptionError);
    }

    /**
     * Stores the ids exactly as given, with no null check and no payload reading.
     */
    public TrainerProfileCallback(String trainerId, String customerUserId) {
        this.trainerId = trainerId;
        this.customerUserId = customerUserId;
    }
}
