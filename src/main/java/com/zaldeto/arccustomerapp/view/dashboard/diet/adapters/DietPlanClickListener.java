/*
 * Declares a single callback that receives a diet plan's URL string.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

public interface DietPlanClickListener {
    void onPlanClick(String planUrl);
}
