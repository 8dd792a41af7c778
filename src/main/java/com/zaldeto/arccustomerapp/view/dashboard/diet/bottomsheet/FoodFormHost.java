package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/**
 * The screen that a DietFilterSheet's food form saves to: a food item, or a recipe with its
 * preparation, servings and links. itemId names the item changed ("" for a new one).
 */
public interface FoodFormHost {
    void addFood(String itemId, String name, String vegFlag, String quantity, String unit, String calories,
                 String protein, String fats, String carbs, String fibers, String primarySource,
                 String quantityInGms, String quantityInMl, String categoryId, String foodSubType);

    void addRecipeFood(String itemId, String name, String vegFlag, String foodSubType, String quantity, String unit,
                       String calories, String protein, String fats, String carbs, String fibers, String primarySource,
                       String quantityInGms, String quantityInMl, String categoryId, String prepTime, String servings,
                       String videoLink, String pdfLink, String videoTitle, String videoSource);
}
