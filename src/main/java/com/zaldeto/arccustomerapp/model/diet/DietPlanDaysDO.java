package com.zaldeto.arccustomerapp.model.diet;

import java.util.List;

/**
 * The days of the member's diet plan among the dates asked for (trainer-diet-days/).
 */
public class DietPlanDaysDO {
    private List<DietPlanDays> dietPlanDays;

    public List<DietPlanDays> getDietPlanDays() {
        return dietPlanDays;
    }

    /** One day: its name, date (yyyy-MM-dd) and the calories its meals plan. */
    public static class DietPlanDays {
        private String dayId;
        private String dayName;
        private String date;
        private String calories;

        public String getDayId() {
            return dayId;
        }

        public String getDayName() {
            return dayName;
        }

        public String getDate() {
            return date;
        }

        public String getCalories() {
            return calories;
        }
    }
}
