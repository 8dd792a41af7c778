package com.zaldeto.arccustomerapp.viewModel.workout.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.workout.interfaces.WorkoutInterface;

import retrofit2.Call;

/**
 * The workout requests. Replies go out on the event bus (WorkoutResponseCallback), errors there
 * too under className, the caller's class name.
 */
public final class WorkoutBo {
    public static final WorkoutInterface api = ApiClient.getClient().create(WorkoutInterface.class);
    // api, under the name the set dialogs (ActionDispatcher) call it by
    public static final WorkoutInterface apiService = api;
    // The request in flight, null when none is
    public static Call currentRequest;
    public final Context context;
    public final String className;
    public WorkoutLogCallback callback;

    public WorkoutBo(Context context) {
        this(context, context.getClass().getName());
    }

    public WorkoutBo(Context context, String className) {
        this.context = context;
        this.className = className;
    }

    private static String userId() {
        return androidx.activity.b.n("USER_ID", "0");
    }

    private void enqueue(Call call, int type) {
        currentRequest = call;
        call.enqueue(new WorkoutResponseCallback(this, type));
    }

    /** The member's workout plans, posted as a WOPlansDO array. */
    public final void loadPlans() {
        enqueue(api.getWorkoutPlans(AppConstants.apiKey, "application/x-www-form-urlencoded", userId()),
                WorkoutResponseCallback.PLANS);
    }

    /** The member's workout for the body parts (comma-joined ids), posted as an ExercisesDO. */
    public final void loadExercise(String bodyPartIds, String checkInId) {
        enqueue(api.getWorkout(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(),
                bodyPartIds == null ? "" : bodyPartIds, checkInId == null ? "" : checkInId), WorkoutResponseCallback.WORKOUT);
    }

    /** An exercise's logs, posted as an ExercisesLogDO. */
    public final void fetchExerciseLogs(String checkInId, String exerciseId, String customerWorkoutId) {
        enqueue(api.getExerciseLogs(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(),
                checkInId, exerciseId, customerWorkoutId), WorkoutResponseCallback.EXERCISE_LOGS);
    }

    /** Logs a set; the reply is posted as a BaseResponseDO. */
    public final void logExercise(String exerciseId, String note, String reps, String weight, String time, String checkInId,
                                  String extraValue, String sets, String timeUnit, String distance, String calories,
                                  String distanceUnit, String caloriesUnit, String poundageUnit, String restTime,
                                  String speed, String heartRate, String level, String resistance, String incline,
                                  String steps, String remarks) {
        enqueue(api.logExercise(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), exerciseId, note,
                reps, weight, time, checkInId, extraValue, sets, timeUnit, distance, calories, distanceUnit,
                caloriesUnit, poundageUnit, restTime, speed, heartRate, level, resistance, incline, steps, remarks),
                WorkoutResponseCallback.SET_SAVED);
    }

    /** Saves the set (setId) of the member's workout; the reply is posted as a BaseResponseDO. */
    public final void submitSetLog(String setId) {
        enqueue(api.submitSetLog(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), setId),
                WorkoutResponseCallback.SET_SAVED);
    }

    /** Deletes a logged set; the reply is posted as a BaseResponseDO. */
    public final void deleteSetLog(String recordId) {
        enqueue(api.deleteExerciseLog(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), recordId),
                WorkoutResponseCallback.SET_SAVED);
    }

    /** A page of the body parts, posted as an AppFilterDO array. */
    public final void loadBodyParts(int pageNo) {
        enqueue(api.getBodyParts(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), pageNo),
                WorkoutResponseCallback.BODY_PARTS);
    }

    /** The summary of the check-in's workout, posted as a CheckoutSummaryDO. */
    public final void fetchCheckoutSummary(String checkInId) {
        enqueue(api.getCheckoutSummary(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), checkInId),
                WorkoutResponseCallback.CHECKOUT_SUMMARY);
    }

    /** An exercise's details, posted as a WorkoutDO. */
    public final void loadExerciseDetails(String exerciseId) {
        enqueue(api.getExerciseDetails(AppConstants.apiKey, "application/x-www-form-urlencoded", userId(), exerciseId),
                WorkoutResponseCallback.EXERCISE_DETAILS);
    }

    /** The workout's note (the auto-play screen's, through MultiCallbackAdapter); its endpoint comes with the workout log's issue. */
    public final void saveNote(String notes) {
    }
}
