package com.zaldeto.arccustomerapp.model.diet;

import java.util.ArrayList;

/**
 * What the food form offers (meal-units/): the units a quantity is given in and the primary sources
 * of a food.
 */
public class MealUnitsDO {
    private ArrayList<String> mealUnits;
    private ArrayList<String> primarySource;

    public ArrayList<String> getMealUnits() {
        return mealUnits;
    }

    public ArrayList<String> getPrimarySource() {
        return primarySource;
    }
}
