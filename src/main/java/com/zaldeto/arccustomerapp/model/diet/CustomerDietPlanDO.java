package com.zaldeto.arccustomerapp.model.diet;

import java.util.List;

/**
 * The member's diet plan on one day (customer-diet-plan/): the plan, its meals with the foods planned
 * and logged in each, the calories consumed and the member's budget; or a list of plans
 * (trainer-diet-plans/ and the upcoming and expired histories) as dietPlans.
 */
public class CustomerDietPlanDO {
    private DietPlanDO dietPlan;
    private List<DietPlanDO> dietPlans;
    private List<MealDO> meals;
    private String recordDate;
    private String dayName;
    private String calorieBudget;
    private String consumedCalories;

    public DietPlanDO getDietPlan() {
        return dietPlan;
    }

    public List<DietPlanDO> getDietPlans() {
        return dietPlans;
    }

    public List<MealDO> getMeals() {
        return meals;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getDayName() {
        return dayName;
    }

    public String getCalorieBudget() {
        return calorieBudget;
    }

    public String getConsumedCalories() {
        return consumedCalories;
    }

    /** A diet plan assigned to the member: its PDF and the date it starts (assignedDate) and ends. */
    public static class DietPlanDO {
        private String dietPlanId;
        private String dietPlanName;
        private String pdfUrl;
        private String assignedDate;
        private String endDate;

        public String getDietPlanId() {
            return dietPlanId;
        }

        public String getDietPlanName() {
            return dietPlanName;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getAssignedDate() {
            return assignedDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /** One meal of the day: the member's name, time, note and picture of it, and its foods. */
    public static class MealDO {
        private String mealId;
        private String mealName;
        private String mealTime;
        private String clientNotes;
        private String imageLink;
        private List<DietList> items;

        public String getMealId() {
            return mealId;
        }

        public String getMealName() {
            return mealName;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getClientNotes() {
            return clientNotes;
        }

        public String getImageLink() {
            return imageLink;
        }

        public List<DietList> getItems() {
            return items;
        }
    }
}
