package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;

import java.util.List;

/**
 * A meal's food names and their ids (parallel lists): the one tapped opens in launcher's form for
 * mealType (course ActionClickListener, case 11). Its rows belong to the diet plans' issue.
 */
public class DietFoodAdapter {
    public CustomFormLauncher launcher;
    public List names, ids;
    public String mealType;
}
