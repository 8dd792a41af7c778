package com.zaldeto.arccustomerapp.utils;

import com.zaldeto.arccustomerapp.model.diet.DietList;

/**
 * What a food item list's edit menu hands the member's own item to.
 */
public interface FoodEditCallback {
    void editFood(DietList item);
}
