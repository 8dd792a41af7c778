/*
 * Routes the result of profile-related Retrofit calls using an integer type fixed at construction,
 * so one instance handles one kind of request. onResponse casts each body to BaseResponseDO and
 * compares its status with "success". On success it either hands the data and a model class to
 * AppUtils.postParsedEvent, or calls a ProfileViewActions method on the repository's viewActions.
 * onFailure handles calls that fail before any response arrives, giving each type error handling
 * that matches its onResponse branch, such as retrying the same endpoint path. The branches read
 * the context, screen name and view actions from the repository passed in.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.AddChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationListDO;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.facebook.imagepipeline.nativecode.b;
import com.google.gson.j;

import org.greenrobot.eventbus.e;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response bodies arrive as Object and every branch casts
 * them to BaseResponseDO before reading status or data.
 */
public final class ProfileCallback implements Callback {
    // Selects which request this callback handles.
    public final int type;
    /**
     * Repository that results are reported through. Its context, screenName and viewActions are
     * read only when a result arrives, not at construction.
     */
    public final BodyStatsRepository view;

    /**
     * In onResponse, type values 0 to 26 have their own cases. onFailure lists 0 to 25 and lets 26
     * and any other value reach its default.
     */
    public ProfileCallback(BodyStatsRepository repository, int i) {
        this.type = i;
        this.view = repository;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.type;
        BodyStatsRepository repository = this.view;
        // Each case returns on every path, so one case never falls through into the next.
        switch (i) {
            case 0:
                // Retrofit returns a null body() for a non-2xx HTTP status. The cast and the
                // getStatus() call then throw, so control goes to the catch below rather than to
                // the rejected-response branch.
                try {
                    b.f("Notification List " + ((BaseResponseDO) response.body()).getData());
                    // Only the exact, case-sensitive status "success" counts. Any other status is
                    // reported as a rejected response tagged with the context's class name.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Passes getData() rather than the whole body, together with the model
                        // class the data is meant to become.
                        AppUtils.postParsedEvent(NotificationListDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    // In cases 0 to 4 an exception posts only its message text, with no context or
                    // screen name attached.
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            case 1:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(MedicalHistoryDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            // Cases 2 and 3, like 16, 17, 21 and 22, post the whole body as BaseResponseDO rather
            // than its data. The event therefore carries the status as well as the data.
            case 2:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            case 3:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            // On success, case 4 posts the data as ClientAddMeasurementDO.
            case 4:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(ClientAddMeasurementDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            // From case 5 on, most event-posting cases report a rejected status with
            // postResponseErrorWithContext, passing the live context and the flag true. They
            // handle exceptions with postApiError instead of postErrorMessage.
            case 5:
                try {
                    b.f("Wt Analysis " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            case 6:
                try {
                    if (response != null) {
                        b.H(((BaseResponseDO) response.body()).toString());
                    }
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // Case 7 is identical to case 6. Cases 5, 6 and 7 all post the data as
            // WorkoutReportDO, so the event class alone does not tell them apart.
            case 7:
                try {
                    if (response != null) {
                        b.H(((BaseResponseDO) response.body()).toString());
                    }
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // On success, case 8 posts the data as GoalLevelWorkoutPlanDO.
            case 8:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(GoalLevelWorkoutPlanDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // On success, case 9 posts the data as CustomerProfileDO.
            case 9:
                try {
                    b.f("Profile " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CustomerProfileDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // Cases 10, 11, 13, 14, 15, 18 and 20 report to the view directly instead of posting
            // events. A success calls the matching ProfileViewActions method, while a rejected
            // status or an exception calls retryRequest with that request's endpoint path.
            case 10:
                try {
                    b.r("Data of upload" + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        BaseResponseDO uploadResponse = (BaseResponseDO) json.c(BaseResponseDO.class, json.h(response.body()));
                        repository.viewActions.onCustomerInfoAdded();
                        return;
                    }
                    // A rejected status is not reported as an error here. It only asks the view to
                    // retry, using the same path that onFailure uses for type 10.
                    repository.viewActions.retryRequest("add-customer-info-form/");
                    return;
                } catch (Exception ex) {
                    // Unlike the rejected-status path, an exception both triggers the retry and
                    // posts its message tagged with the repository's screenName. Case 11 does the
                    // same.
                    repository.viewActions.retryRequest("add-customer-info-form/");
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), repository.screenName);
                    return;
                }
            case 11:
                try {
                    b.r("Data form details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        // The data is turned into a CustomerFormDetailsDO inside the callback, and
                        // that object, not the raw data, goes to showCustomerFormDetails.
                        CustomerFormDetailsDO customerFormDetailsDO = (CustomerFormDetailsDO) json.c(CustomerFormDetailsDO.class, json.h(((BaseResponseDO) response.body()).getData()));
                        repository.viewActions.showCustomerFormDetails(customerFormDetailsDO);
                        return;
                    }
                    repository.viewActions.retryRequest("bleedfit-customer-profile/");
                    return;
                } catch (Exception ex) {
                    repository.viewActions.retryRequest("bleedfit-customer-profile/");
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), repository.screenName);
                    return;
                }
            // Case 12 tags both a rejected response and an exception with screenName rather than
            // the context's class name. Cases 21 and 22 do the same.
            case 12:
                try {
                    b.r("Data form details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, case 12 posts the data as ShowMeasurementGraphDO.
                        AppUtils.postParsedEvent(ShowMeasurementGraphDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.screenName);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), repository.screenName);
                    return;
                }
            case 13:
                try {
                    b.r("Workout Graph " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        // The data becomes a WorkoutVolumeGraphDO, which is passed straight to
                        // showWorkoutVolumeGraph.
                        WorkoutVolumeGraphDO workoutVolumeGraphDO = (WorkoutVolumeGraphDO) json.c(WorkoutVolumeGraphDO.class, json.h(((BaseResponseDO) response.body()).getData()));
                        repository.viewActions.showWorkoutVolumeGraph(workoutVolumeGraphDO);
                        return;
                    }
                    repository.viewActions.retryRequest("exercise-graph/");
                    return;
                } catch (Exception ex) {
                    // In case 13, as in 14, 15, 18 and 20, an exception posts nothing. Only the
                    // retry of that type's path happens.
                    repository.viewActions.retryRequest("exercise-graph/");
                    return;
                }
            case 14:
                try {
                    b.r("Get PhysioForm Info " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        // The data becomes a PhysiotheraphyFormDetailsDO, which is passed to
                        // showPhysioFormDetails.
                        PhysiotheraphyFormDetailsDO physiotheraphyFormDetailsDO = (PhysiotheraphyFormDetailsDO) json.c(PhysiotheraphyFormDetailsDO.class, json.h(((BaseResponseDO) response.body()).getData()));
                        repository.viewActions.showPhysioFormDetails(physiotheraphyFormDetailsDO);
                        return;
                    }
                    repository.viewActions.retryRequest("physio-form-info/");
                    return;
                } catch (Exception ex) {
                    repository.viewActions.retryRequest("physio-form-info/");
                    return;
                }
            case 15:
                try {
                    b.r("Add PhysioForm Info " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        BaseResponseDO addFormResponse = (BaseResponseDO) json.c(BaseResponseDO.class, json.h(response.body()));
                        // onPhysioFormAdded takes no argument, so the view learns only that the
                        // submission succeeded.
                        repository.viewActions.onPhysioFormAdded();
                        return;
                    }
                    repository.viewActions.retryRequest("add-physio-form/");
                    return;
                } catch (Exception ex) {
                    repository.viewActions.retryRequest("add-physio-form/");
                    return;
                }
            // Cases 16 and 17 are identical. Each posts the whole body on success and uses the
            // context-based error helpers on failure.
            case 16:
                try {
                    b.f("Book Slot " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            case 17:
                try {
                    b.f("Book Slot " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            case 18:
                try {
                    b.f("Add Child Form " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        AddChildFormDO addChildFormDO = (AddChildFormDO) json.c(AddChildFormDO.class, json.h(((BaseResponseDO) response.body()).getData()));
                        // onChildFormAdded takes no argument, so the view gets only a completion
                        // signal.
                        repository.viewActions.onChildFormAdded();
                        return;
                    }
                    repository.viewActions.retryRequest("child-yogi-register/");
                    return;
                } catch (Exception ex) {
                    repository.viewActions.retryRequest("child-yogi-register/");
                    return;
                }
            // On success, case 19 hands only the string "OK" to e.b().e. No response data is
            // forwarded.
            case 19:
                try {
                    // Logs response.toString(), the Retrofit wrapper, rather than the body. This
                    // line runs before the body is touched.
                    b.f("Profile edit " + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        e.b().e("OK");
                        return;
                    } else {
                        // A rejected status in case 19 goes through postResponseError with the
                        // context's class name, as in cases 0 to 4.
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.context.getClass().getName());
                        return;
                    }
                } catch (Exception ex) {
                    // An exception is logged with the context and posted as an error message.
                    DashboardUtils.logContextName(repository.context, ex.getLocalizedMessage());
                    AppUtils.postErrorMessage(ex.getLocalizedMessage());
                    return;
                }
            case 20:
                try {
                    b.f("Show Child Form " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j json = new j();
                        // The data becomes a ChildFormDO, which showChildForm receives. A rejected
                        // status or an exception retries the view-form path.
                        ChildFormDO childFormDO = (ChildFormDO) json.c(ChildFormDO.class, json.h(((BaseResponseDO) response.body()).getData()));
                        repository.viewActions.showChildForm(childFormDO);
                        return;
                    }
                    repository.viewActions.retryRequest("view-child-yogi-form/");
                    return;
                } catch (Exception ex) {
                    repository.viewActions.retryRequest("view-child-yogi-form/");
                    return;
                }
            // Cases 21 and 22 are identical. Each posts the whole body on success and uses
            // screenName for both kinds of error.
            case 21:
                try {
                    b.r("Data of upload" + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.screenName);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), repository.screenName);
                    return;
                }
            case 22:
                try {
                    b.r("Data of upload" + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), repository.screenName);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postErrorWithCode(ex.getLocalizedMessage(), repository.screenName);
                    return;
                }
            // Case 23 is the only event-posting case that passes false as the last argument of
            // postResponseErrorWithContext. Its exception path and its onFailure handling still
            // pass true.
            case 23:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, case 23 posts the data as CustomerStatsDO.
                        AppUtils.postParsedEvent(CustomerStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, false);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // Cases 24, 26 and the default branch all post DetailedStatsDO, so subscribers to that
            // class receive results from any of these types.
            case 24:
                try {
                    b.f("Detailed Stats " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // On success, case 25 posts the data as BodyPartStatsDO, with the same error handling
            // as case 24.
            case 25:
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BodyPartStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            case 26:
                try {
                    b.f("Workout Stats " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
            // Any type outside 0 to 26 ends up here and is handled as a DetailedStatsDO request.
            default:
                try {
                    b.f("CategoryWise Stats " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseErrorWithContext((BaseResponseDO) response.body(), repository.context.getClass().getName(), repository.context, true);
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.postApiError(repository.context, ex.getLocalizedMessage(), repository.context.getClass().getName(), true);
                    return;
                }
        }
    }

    /**
     * Runs when the call fails without producing an HTTP response. Most types repeat their
     * onResponse exception handling, but types 0 to 4 and 19 only log, and types 10 and 11 retry
     * without posting an error.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        int i = this.type;
        BodyStatsRepository repository = this.view;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Types 0 to 4 log the message against the context and post nothing. Their
                // onResponse exception path, by contrast, posts an error message.
                DashboardUtils.logContextName(repository.context, th.getLocalizedMessage());
                return;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Types 5 to 9 post an API error with the context's class name and the flag true,
                // the same as their onResponse exception path.
                AppUtils.postApiError(repository.context, th.getLocalizedMessage(), repository.context.getClass().getName(), true);
                return;
            // The retry paths here match the ones onResponse uses for the same type, so a failed
            // call and a rejected response lead to the same retry.
            case 10:
                repository.viewActions.retryRequest("add-customer-info-form/");
                return;
            case 11:
                repository.viewActions.retryRequest("bleedfit-customer-profile/");
                return;
            case 12:
                // Type 12 posts its failure message tagged with screenName, as its onResponse
                // exception path does.
                AppUtils.postErrorWithCode(th.getLocalizedMessage(), repository.screenName);
                return;
            case 13:
                repository.viewActions.retryRequest("exercise-graph/");
                return;
            case 14:
                repository.viewActions.retryRequest("physio-form-info/");
                return;
            case 15:
                repository.viewActions.retryRequest("add-physio-form/");
                return;
            // Types 16, 17, 23, 24 and 25 share this postApiError path. Type 23 passes true here
            // even though its rejected-response branch passes false.
            case 16:
            case 17:
            case 23:
            case 24:
            case 25:
                AppUtils.postApiError(repository.context, th.getLocalizedMessage(), repository.context.getClass().getName(), true);
                return;
            case 18:
                repository.viewActions.retryRequest("child-yogi-register/");
                return;
            // Type 19 is logged only.
            case 19:
                DashboardUtils.logContextName(repository.context, th.getLocalizedMessage());
                return;
            case 20:
                repository.viewActions.retryRequest("view-child-yogi-form/");
                return;
            case 21:
            case 22:
                // Types 21 and 22 tag the failure message with screenName, consistent with their
                // onResponse branches.
                AppUtils.postErrorWithCode(th.getLocalizedMessage(), repository.screenName);
                return;
            // Type 26 has no case here and reaches this default, which matches its onResponse
            // exception handling.
            default:
                AppUtils.postApiError(repository.context, th.getLocalizedMessage(), repository.context.getClass().getName(), true);
                return;
        }
    }
}
