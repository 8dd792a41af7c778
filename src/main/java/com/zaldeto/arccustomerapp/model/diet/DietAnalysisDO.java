package com.zaldeto.arccustomerapp.model.diet;

import java.util.List;

/**
 * What the member ate over a date range (customer-diet-plan-analysis/): calories in all, per day and
 * on average, the macros, and the member's daily budget.
 */
public class DietAnalysisDO {
    private String totalCalories;
    private String averageCalories;
    private String calorieBudget;
    private String protiens;
    private String fats;
    private String carbs;
    private String fibers;
    private List<DietPlanDaysDO.DietPlanDays> days;

    public String getTotalCalories() {
        return totalCalories;
    }

    public String getAverageCalories() {
        return averageCalories;
    }

    public String getCalorieBudget() {
        return calorieBudget;
    }

    public String getProtiens() {
        return protiens;
    }

    public String getFats() {
        return fats;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getFibers() {
        return fibers;
    }

    public List<DietPlanDaysDO.DietPlanDays> getDays() {
        return days;
    }
}
