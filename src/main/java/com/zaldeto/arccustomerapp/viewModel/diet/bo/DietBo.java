package com.zaldeto.arccustomerapp.viewModel.diet.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.interfaces.DietInterface;

/**
 * The diet planner's requests for a screen, for the signed-in member; listener (a DietBoListener)
 * gets their results under the request's path, and className names the screen in the errors they
 * post (the context's class by default).
 */
public final class DietBo {
    public static final DietInterface apiService = ApiClient.getClient().create(DietInterface.class);
    private static final String FORM = "application/x-www-form-urlencoded";

    public final Context context;
    public final String className;
    public Object listener;

    public DietBo(Context context) {
        this(context, context.getClass().getName());
    }

    public DietBo(Context context, String className) {
        this.context = context;
        this.className = className;
    }

    private static String userId() {
        return androidx.activity.b.n("USER_ID", "0");
    }

    /** The member's plan and meals on recordDate (yyyy-MM-dd), for the plan's day dayId when one is picked. */
    public final void getDietPlan(String recordDate, String dayId) {
        apiService.getDietPlan(AppConstants.apiKey, FORM, userId(), recordDate, AppUtils.getCurrentTimeMillisString(),
                dayId, recordDate, "1").enqueue(new DietBoCallback(this, "customer-diet-plan/"));
    }

    /** The plan's days among dates (yyyy-MM-dd, comma separated). */
    public final void getDietDays(String dates) {
        apiService.getDietDays(AppConstants.apiKey, FORM, userId(), dates).enqueue(new DietBoCallback(this, "trainer-diet-days/"));
    }

    /** Adds the member's own diet, with the address of its uploaded file. */
    public final void addDiet(String name, String description, String type, String startDate, String endDate,
                              String currentTime, String tags, String category, String filePath) {
        apiService.addDiet(AppConstants.apiKey, FORM, userId(), name, description, type, startDate, endDate,
                currentTime, tags, category, filePath).enqueue(new DietBoCallback(this, "add-diet/"));
    }

    /** The member's diet plans with their PDFs. */
    public final void getDietPlanList() {
        apiService.getDietPlanList(AppConstants.apiKey, FORM, userId(), "").enqueue(new DietBoCallback(this, "trainer-diet-plans/"));
    }

    /** A page of the member's plans still to come (upcoming) or ended. */
    public final void getDietPlanHistory(boolean upcoming, int pageNo) {
        if (upcoming)
            apiService.scheduledDietPlanHistoryList(AppConstants.apiKey, FORM, userId(), "", "", pageNo)
                    .enqueue(new DietBoCallback(this, "schedule-diet-history/"));
        else
            apiService.customerDietPlanHistoryList(AppConstants.apiKey, FORM, "", "", pageNo, userId())
                    .enqueue(new DietBoCallback(this, "customer-diet-history/"));
    }

    public final void getMealUnits() {
        apiService.getMealItemUnit(AppConstants.apiKey, FORM).enqueue(new DietBoCallback(this, "meal-units/"));
    }

    public final void getDietCategories() {
        apiService.getFetchCategory(AppConstants.apiKey, FORM, "").enqueue(new DietBoCallback(this, "fetch-diet-category/"));
    }

    /** A page of food items (recipes only when isRecipe is "1", the member's own when isSelf is "1"), logged or not in mealId on recordDate. */
    public final void getDietItemListing(String searchText, int pageNo, String mealId, String recordDate, String categoryId, String isRecipe, String isSelf) {
        apiService.showDietItemList(AppConstants.apiKey, FORM, userId(), "", pageNo, searchText, mealId, recordDate,
                AppUtils.getCurrentTimeMillisString(), categoryId, isRecipe, isSelf)
                .enqueue(new DietBoCallback(this, "diet-item-listing/"));
    }

    /**
     * Adds the member's own food item, or changes the one itemId names; a recipe (isRecipe "1") also
     * has its preparation time, servings (sent as its notes) and video and PDF links.
     */
    public final void addFoodItem(String itemId, String name, String vegFlag, String quantity, String unit, String calories,
                                  String protein, String fats, String carbs, String fibers, String primarySource,
                                  String quantityInGms, String quantityInMl, String categoryId, String foodSubType,
                                  String isRecipe, String prepTime, String servings, String videoLink, String pdfLink) {
        apiService.addFoodItemAPI(AppConstants.apiKey, FORM, userId(), "", itemId, name, vegFlag, quantity, unit, calories,
                protein, fats, carbs, fibers, primarySource, quantityInGms, quantityInMl, categoryId, foodSubType, isRecipe,
                prepTime, servings, videoLink, pdfLink, "", "").enqueue(new DietBoCallback(this, "add-master-meal-items/"));
    }

    public final void deleteMasterMealItem(String foodId) {
        apiService.deleteFoodItem(AppConstants.apiKey, FORM, foodId, "", userId())
                .enqueue(new DietBoCallback(this, "delete-master-meal-items/"));
    }

    public final void getRecipeDetails(String itemId) {
        apiService.recipeDetails(AppConstants.apiKey, FORM, itemId).enqueue(new DietBoCallback(this, "reciepe-details/"));
    }

    /** Logs a food item in a meal on recordDate with the given quantity and nutrients. */
    public final void logMealItem(String recordDate, String mealId, String itemId, String quantity, String units,
                                  String protein, String fats, String carbs, String fibers, String calories) {
        apiService.logMealItem(AppConstants.apiKey, FORM, userId(), mealId, itemId, "", quantity, units, recordDate,
                AppUtils.getCurrentTimeMillisString(), protein, fats, carbs, fibers, calories,
                itemId, "", "", "", "", "", "", "0", "", "").enqueue(new DietBoCallback(this, "record-diet/"));
    }

    public final void deleteLogRecord(String recordId) {
        apiService.deleteLogRecord(AppConstants.apiKey, FORM, recordId).enqueue(new DietBoCallback(this, "delete-record-diet/"));
    }

    /** The member's note and picture of a meal on recordDate. */
    public final void addNote(String mealId, String mealName, String mealTime, String dietPlanId, String recordDate,
                              String dayId, String notes, String imageLink) {
        apiService.addNote(AppConstants.apiKey, FORM, userId(), mealId, mealName, mealTime, dietPlanId, recordDate,
                AppUtils.getCurrentTimeMillisString(), dayId, notes, imageLink, "1")
                .enqueue(new DietBoCallback(this, "change-meal-info/"));
    }

    /** The member's own name and time of a meal. */
    public final void changeMealInfo(String mealId, String mealName, String mealTime, String dietPlanId, String recordDate, String dayId) {
        apiService.changeMealInfo(AppConstants.apiKey, FORM, userId(), mealId, mealName, mealTime, dietPlanId, recordDate, dayId, "1")
                .enqueue(new DietBoCallback(this, "change-meal-info/"));
    }

    /** What the member ate from startDate to endDate (yyyy-MM-dd). */
    public final void getDietAnalysis(String startDate, String endDate) {
        apiService.dietPlanAnalysis(AppConstants.apiKey, FORM, userId(), startDate, endDate,
                AppUtils.getCurrentTimeMillisString())
                .enqueue(new DietBoCallback(this, "customer-diet-plan-analysis/"));
    }

    /** Sets the member's daily calorie budget and its macros (grams), with the weights and weekly target it comes from. */
    public final void addCalorieBudget(String currentWeight, String targetWeight, String budget, String protein, String fats,
                                       String fibers, String carbs, String weeklyTarget, String directTracking) {
        apiService.addDietGoalCalories(AppConstants.apiKey, FORM, userId(), "", currentWeight, targetWeight, budget, "",
                protein, fats, fibers, carbs, weeklyTarget, "", "", "", directTracking)
                .enqueue(new DietBoCallback(this, "add-calorie-budget/"));
    }
}
