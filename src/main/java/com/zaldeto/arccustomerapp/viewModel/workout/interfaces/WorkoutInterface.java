/*
 * Declares the workout endpoints as Retrofit calls. Each is a form-encoded POST that carries the
 * authorization and content-type headers and the member's CustomerUserId, and returns a Call of
 * BaseResponseDO whose data field holds the payload. WorkoutBo fills the headers with
 * AppConstants.apiKey and the form content type, enqueues the call, and hands the reply to
 * WorkoutResponseCallback, which decodes the data by request type. A list reply wraps its items in
 * objectsArray. Nothing is sent until a caller enqueues or executes the returned Call.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WorkoutInterface {
    /**
     * The member's workout plans (objectsArray: WOPlansDO items), each with its days and PDF.
     */
    @FormUrlEncoded
    @POST("customer-workout-plans/")
    Call<BaseResponseDO> getWorkoutPlans(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId);

    /**
     * The member's workout of the day for the body parts (comma-joined ids; empty for all of
     * them), with the sets logged in the check-in (an ExercisesDO).
     */
    @FormUrlEncoded
    @POST("customer-workout/")
    Call<BaseResponseDO> getWorkout(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId,
                                    @Field("BodyPartIds") String bodyPartIds,
                                    @Field("CheckInId") String checkInId);

    /**
     * Removes an exercise (customerWorkoutId) from the member's workout of the day.
     */
    @FormUrlEncoded
    @POST("remove-customer-workout/")
    Call<BaseResponseDO> removeExercise(@Header("authorization") String auth,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId,
                                        @Field("CustomerWorkoutId") String customerWorkoutId);

    /**
     * An exercise's sets of the check-in and of the last earlier one, and its units (an
     * ExercisesLogDO).
     */
    @FormUrlEncoded
    @POST("exercise-logs/")
    Call<BaseResponseDO> getExerciseLogs(@Header("authorization") String auth,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId,
                                         @Field("CheckInId") String checkInId,
                                         @Field("ExerciseId") String exerciseId,
                                         @Field("CustomerWorkoutId") String customerWorkoutId);

    /**
     * Logs a set of an exercise in the check-in; the units are unit values.
     */
    @FormUrlEncoded
    @POST("log-exercise/")
    Call<BaseResponseDO> logExercise(@Header("authorization") String auth,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId,
                                     @Field("ExerciseId") String exerciseId,
                                     @Field("Note") String note,
                                     @Field("Reps") String reps,
                                     @Field("Poundage") String weight,
                                     @Field("Time") String time,
                                     @Field("CheckInId") String checkInId,
                                     @Field("ExtraValue") String extraValue,
                                     @Field("Sets") String sets,
                                     @Field("TimeUnit") String timeUnit,
                                     @Field("Distance") String distance,
                                     @Field("Calories") String calories,
                                     @Field("DistanceUnit") String distanceUnit,
                                     @Field("CaloriesUnit") String caloriesUnit,
                                     @Field("PoundageUnit") String poundageUnit,
                                     @Field("RestTime") String restTime,
                                     @Field("Speed") String speed,
                                     @Field("HeartRate") String heartRate,
                                     @Field("Level") String level,
                                     @Field("Resistance") String resistance,
                                     @Field("Incline") String incline,
                                     @Field("Steps") String steps,
                                     @Field("Remarks") String remarks);

    /**
     * Saves a set of the member's workout (setId) as done.
     */
    @FormUrlEncoded
    @POST("submit-set-log/")
    Call<BaseResponseDO> submitSetLog(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("SetId") String setId);

    /**
     * Changes a set (setId) of a workout (workoutId): its number, reps, weight and weight unit.
     */
    @FormUrlEncoded
    @POST("add-set-data/")
    Call<BaseResponseDO> addSetData(@Header("authorization") String auth,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId,
                                    @Field("ExerciseId") String exerciseId,
                                    @Field("SetNumber") String setNumber,
                                    @Field("Reps") String reps,
                                    @Field("Poundage") String poundage,
                                    @Field("Time") String time,
                                    @Field("WorkoutId") String workoutId,
                                    @Field("Note") String note,
                                    @Field("PoundageUnit") String poundageUnit,
                                    @Field("TimeUnit") String timeUnit,
                                    @Field("Distance") String distance,
                                    @Field("DistanceUnit") String distanceUnit,
                                    @Field("Calories") String calories,
                                    @Field("CaloriesUnit") String caloriesUnit,
                                    @Field("SetId") String setId,
                                    @Field("RestTime") String restTime,
                                    @Field("Speed") String speed,
                                    @Field("HeartRate") String heartRate,
                                    @Field("Level") String level,
                                    @Field("Resistance") String resistance,
                                    @Field("Incline") String incline,
                                    @Field("Steps") String steps,
                                    @Field("Remarks") String remarks);

    /**
     * Deletes a logged set (recordId).
     */
    @FormUrlEncoded
    @POST("delete-exercise-log/")
    Call<BaseResponseDO> deleteExerciseLog(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("RecordId") String recordId);

    /**
     * A page (from 1) of the body parts to filter exercises by (objectsArray: AppFilterDO items).
     */
    @FormUrlEncoded
    @POST("body-part-list/")
    Call<BaseResponseDO> getBodyParts(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("PageNo") int pageNo);

    /**
     * The summary of a check-in's workout (a CheckoutSummaryDO): its length, volume, records and the
     * best set of each exercise.
     */
    @FormUrlEncoded
    @POST("checkout-summary/")
    Call<BaseResponseDO> getCheckoutSummary(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("CheckInId") String checkInId);

    /**
     * An exercise (its name, body part and description, as a WorkoutDO).
     */
    @FormUrlEncoded
    @POST("exercise-details/")
    Call<BaseResponseDO> getExerciseDetails(@Header("authorization") String auth,
                                            @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId,
                                            @Field("ExerciseId") String exerciseId);
}
