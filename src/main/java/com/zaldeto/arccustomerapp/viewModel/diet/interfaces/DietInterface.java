/*
 * Declares the diet module's HTTP requests as a Retrofit service. Each method turns its arguments
 * into one POST whose path is relative to the base URL of the Retrofit instance that creates the
 * proxy. The caller supplies the Authorization and Content-Type headers itself on every request,
 * then must enqueue or execute the returned Call, since nothing is sent before that. Every reply
 * is read into the same BaseResponseDO, so the caller tells results apart by the method it called,
 * not by the type. Field keys and paths go out exactly as written in the annotations, so renaming
 * a Java parameter changes nothing on the wire, while editing an annotation string changes the
 * request.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DietInterface {

    /**
     * Sends the new diet's values as form pairs. Retrofit leaves a null String argument out of the
     * body rather than sending an empty value, so pass "" when the key must be present.
     */
    @FormUrlEncoded
    @POST("add-diet/")
    Call<BaseResponseDO> addDiet(@Header("Authorization") String authorization,
                                 @Header("Content-Type") String content_type,
                                 @Field("CustomerUserId") String CustomerUserId,
                                 @Field("DietName") String DietName,
                                 @Field("DietDescription") String DietDescription,
                                 @Field("DietType") String DietType,
                                 @Field("StartDate") String StartDate,
                                 @Field("EndDate") String EndDate,
                                 @Field("CurrentTime") String CurrentTime,
                                 @Field("DietTags") String DietTags,
                                 @Field("DietCategory") String DietCategory,
                                 @Field("FilePath") String FilePath);

    /**
     * Both ids travel as form fields, not in the path.
     */
    @FormUrlEncoded
    @POST("trainer-diet-plans/")
    Call<BaseResponseDO> getDietPlanList(@Header("Authorization") String authorization,
                                 @Header("Content-Type") String content_type,
                                         @Field("CustomerUserId") String CustomerUserId,
                                         @Field("TrainerUserId") String TrainerUserId);

    /**
     * Dates is a single string field, so a caller with several dates must join them into one value
     * before calling.
     */
    @FormUrlEncoded
    @POST("trainer-diet-days/")
    Call<BaseResponseDO> getDietDays(@Header("Authorization") String authorization,
                                   @Header("Content-Type") String content_type,
                                   @Field("CustomerUserId") String CustomerUserId,
                                   @Field("Dates") String Dates);

    /**
     * RecordDate, TimeStamp, DayId, LogDate and ShowDietPlan are free strings; their format is
     * whatever the caller sends, and nothing here checks it.
     */
    @FormUrlEncoded
    @POST("customer-diet-plan/")
    Call<BaseResponseDO> getDietPlan(@Header("Authorization") String authorization,
                                     @Header("Content-Type") String content_type,
                                     @Field("CustomerUserId") String CustomerUserId,
                                     @Field("RecordDate") String RecordDate,
                                     @Field("TimeStamp") String TimeStamp,
                                     @Field("DayId") String DayId,
                                     @Field("LogDate") String LogDate,
                                     @Field("ShowDietPlan") String ShowDietPlan);

    @FormUrlEncoded
    @POST("assign-diet-plans/")
    Call<BaseResponseDO> assignDietPlan(@Header("Authorization") String authorization,
                                         @Header("Content-Type") String content_type,
                                         @Field("CustomerUserId") String CustomerUserId,
                                         @Field("DietPlanId") String DietPlanId);

    /**
     * The leading comma on the next line is only layout; TrainerUserId is the third parameter and
     * the only form field.
     */
    @FormUrlEncoded
    @POST("fetch-diet-category/")
    Call<BaseResponseDO> getFetchCategory(@Header("Authorization") String authorization, @Header("Content-Type") String content_type
            ,@Field("TrainerUserId") String TrainerUserId);

    @POST("meal-units/")
    Call<BaseResponseDO> getMealItemUnit(@Header("Authorization") String authorization, @Header("Content-Type") String content_type);

    /**
     * Each nutrient and quantity is a String, so the caller must format the numbers, e.g. "12.5"
     * for CarbsInGms. Image and Extension are plain form fields, not a multipart file part.
     */
    @FormUrlEncoded
    @POST("add-master-meal-items/")
    Call<BaseResponseDO> addFoodItemAPI(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("TrainerUserId") String TrainerUserId,
            @Field("ItemId") String ItemId,
            @Field("ItemName") String ItemName,
            @Field("FoodType") String FoodType,
            @Field("Quantity") String Quantity,
            @Field("QuantityUnits") String QuantityUnits,
            @Field("Calories") String Calories,
            @Field("ProtiensInGms") String ProtiensInGms,
            @Field("FatsInGms") String FatsInGms,
            @Field("CarbsInGms") String CarbsInGms,
            @Field("FibersInGms") String FibersInGms,
            @Field("PrimarySource") String PrimarySource,
            @Field("QuantityInGms") String QuantityInGms,
            @Field("QuantityInMl") String QuantityInMl,
            @Field("DietCategoryId") String DietCategoryId,
            @Field("FoodSubType") String FoodSubType,
            @Field("IsRecipe") String IsRecipe,
            @Field("PrepTime") String PrepTime,
            @Field("Notes") String Notes,
            @Field("VideoLink") String VideoLink,
            @Field("PDFLink") String PDFLink,
            @Field("Image") String Image,
            @Field("Extension") String Extension
    );

    /**
     * PageNo is an int that Retrofit sends in its string form, so page 2 goes out as "2". The
     * other filters are strings, and a null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("diet-item-listing/")
    Call<BaseResponseDO> showDietItemList(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("TrainerUserId") String TrainerUserId,
            @Field("PageNo") int PageNo,
            @Field("SearchTerm") String SearchTerm,
            @Field("MealId") String MealId,
            @Field("RecordDate") String RecordDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("DietCategoryId") String DietCategoryId,
            @Field("IsRecipe") String IsRecipe,
            @Field("IsSelf") String IsSelf
    );

    /**
     * The trainer and customer ids are sent in the same form as MasterItemId.
     */
    @FormUrlEncoded
    @POST("delete-master-meal-items/")
    Call<BaseResponseDO> deleteFoodItem(@Header("Authorization") String authorization, @Header("Content-Type") String content_type
                ,@Field("MasterItemId") String MasterItemId
                ,@Field("TrainerUserId") String TrainerUserId
                ,@Field("CustomerUserId") String CustomerUserId
                 );


    /**
     * Every macro value, the quantity units and the flags such as IsVeg and IsAddedByTrainer are
     * strings. ChallengeId and TaskId ride in the same request as the meal record.
     */
    @FormUrlEncoded
    @POST("record-diet/")
    Call<BaseResponseDO> logMealItem(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("MealId") String MealId,
            @Field("ItemId") String ItemId,
            @Field("RecordId") String RecordId,
            @Field("Quantity") String Quantity,
            @Field("QuantityUnits") String QuantityUnits,
            @Field("RecordDate") String RecordDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("Protiens") String Protiens,
            @Field("Fats") String Fats,
            @Field("Carbs") String Carbs,
            @Field("Fibers") String Fibers,
            @Field("Calories") String Calories,
            @Field("MasterItemId") String MasterItemId,
            @Field("PrimarySource") String PrimarySource,
            @Field("IsVeg") String IsVeg,
            @Field("QuantityInMl") String QuantityInMl,
            @Field("QuantityInGms") String QuantityInGms,
            @Field("DietCategoryId") String DietCategoryId,
            @Field("FoodSubType") String FoodSubType,
            @Field("IsAddedByTrainer") String IsAddedByTrainer,
            @Field("ChallengeId") String ChallengeId,
            @Field("TaskId") String TaskId
    );

    /**
     * Posts to the same change-meal-info/ path as changeMealInfo but also sends TimeStamp,
     * ClientNotes and ImageLink. ImageLink is a plain string field, not a file upload.
     */
    @FormUrlEncoded
    @POST("change-meal-info/")
    Call<BaseResponseDO> addNote(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("MealId") String MealId,
            @Field("MealName") String MealName,
            @Field("MealTime") String MealTime,
            @Field("DietPlanId") String DietPlanId,
            @Field("RecordDate") String RecordDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("DayId") String DayId,
            @Field("ClientNotes") String ClientNotes,
            @Field("ImageLink") String ImageLink,
            @Field("ShowMealToCustomer") String ShowMealToCustomer
    );

    /**
     * The shorter form of the change-meal-info/ request, with no TimeStamp, notes or image fields.
     * The two methods each hold their own path string, so editing one annotation does not move the
     * other.
     */
    @FormUrlEncoded
    @POST("change-meal-info/")
    Call<BaseResponseDO> changeMealInfo(@Header("Authorization") String authorization,
                                 @Header("Content-Type") String content_type,
                                 @Field("CustomerUserId") String CustomerUserId,
                                 @Field("MealId") String MealId,
                                 @Field("MealName") String MealName,
                                 @Field("MealTime") String MealTime,
                                 @Field("DietPlanId") String DietPlanId,
                                 @Field("RecordDate") String RecordDate,
                                 @Field("DayId") String DayId,
                                 @Field("ShowMealToCustomer") String ShowMealToCustomer);

    /**
     * The range goes as two separate strings, and nothing here checks that StartDate comes before
     * EndDate.
     */
    @FormUrlEncoded
    @POST("customer-diet-plan-analysis/")
    Call<BaseResponseDO> dietPlanAnalysis(@Header("Authorization") String authorization,
                                 @Header("Content-Type") String content_type,
                                          @Field("CustomerUserId") String CustomerUserId,
                                          @Field("StartDate") String StartDate,
                                          @Field("EndDate") String EndDate,
                                          @Field("TimeStamp") String TimeStamp);

    /**
     * pageNo is sent under the key PageNo, the annotation value, not the lower-case parameter
     * name.
     */
    @FormUrlEncoded
    @POST("customer-diet-history/")
    Call<BaseResponseDO> customerDietPlanHistoryList(@Header("Authorization") String authorization,
                                          @Header("Content-Type") String content_type,
                                          @Field("TrainerUserId") String TrainerUserId,
                                          @Field("SearchPlan") String SearchPlan,
                                          @Field("PageNo") int pageNo,
                                          @Field("CustomerUserId") String CustomerUserId);

    /**
     * Needs only MasterItemId besides the two headers.
     */
    @FormUrlEncoded
    @POST("reciepe-details/")
    Call<BaseResponseDO> recipeDetails(@Header("Authorization") String authorization,
                                          @Header("Content-Type") String content_type,
                                          @Field("MasterItemId") String MasterItemId);

    /**
     * Uses the same SearchPlan and PageNo fields as customerDietPlanHistoryList, with both the
     * customer and trainer ids.
     */
    @FormUrlEncoded
    @POST("schedule-diet-history/")
    Call<BaseResponseDO> scheduledDietPlanHistoryList(@Header("Authorization") String authorization,
                                              @Header("Content-Type") String content_type,
                                              @Field("CustomerUserId") String CustomerUserId,
                                              @Field("TrainerUserId") String TrainerUserId,
                                              @Field("SearchPlan") String SearchPlan,
                                              @Field("PageNo") int pageNo);

    /**
     * Identifies the record by RecordId alone; no customer id is part of this request.
     */
    @FormUrlEncoded
    @POST("delete-record-diet/")
    Call<BaseResponseDO> deleteLogRecord(@Header("Authorization") String authorization,
                                         @Header("Content-Type") String content_type,
                                         @Field("RecordId") String RecordId);

    /**
     * The dates go under the keys FilterStartDate and FilterEndDate, not the StartDate and EndDate
     * that dietPlanAnalysis uses.
     */
    @FormUrlEncoded
    @POST("customer-diet-logs/")
    Call<BaseResponseDO> dietLogs(@Header("Authorization") String authorization,
                                                      @Header("Content-Type") String content_type,
                                                      @Field("CustomerUserId") String CustomerUserId,
                                                      @Field("FilterStartDate") String FilterStartDate,
                                                      @Field("FilterEndDate") String FilterEndDate,
                                                      @Field("TimeStamp") String TimeStamp);

    /**
     * Sends the whole calorie goal as one form, all as strings: the weights, the total budget, the
     * macro split, the weekly target, the activity level with its title, the goal end date and
     * DirectTracking.
     */
    @FormUrlEncoded
    @POST("add-calorie-budget/")
    Call<BaseResponseDO> addDietGoalCalories(@Header("Authorization") String authorization,
                                                          @Header("Content-Type") String content_type,
                                                          @Field("CustomerUserId") String CustomerUserId,
                                             @Field("GoalId") String GoalId,
                                             @Field("CurrentWeight") String CurrentWeight,
                                             @Field("TargetWeight") String TargetWeight,
                                             @Field("TotalCalorieBudget") String TotalCalorieBudget,
                                             @Field("RecordId") String RecordId,
                                             @Field("Protiens") String Protiens,
                                             @Field("Fats") String Fats,
                                             @Field("Fibers") String Fibers,
                                             @Field("Carbs") String Carbs,
                                             @Field("WeeklyWeightTarget") String WeeklyWeightTarget,
                                             @Field("ActivityLevel") String ActivityLevel,
                                             @Field("ActivityLevelTitle") String ActivityLevelTitle,
                                             @Field("GoalEndDate") String GoalEndDate,
                                             @Field("DirectTracking") String DirectTracking);
}
