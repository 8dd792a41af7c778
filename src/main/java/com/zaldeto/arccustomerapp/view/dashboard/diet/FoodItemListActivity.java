package com.zaldeto.arccustomerapp.view.dashboard.diet;

import androidx.appcompat.app.AppCompatActivity;

// The food item list of the diet planner; filled in by its own issue.
public class FoodItemListActivity extends AppCompatActivity {
    public String searchText = "";
    public int pageNumber = 1;
    public String mealTypeId = "";
    public String dietTypeId = "";
    public String categoryId = "";
    // The item whose delete was confirmed
    public String selectedFoodItemId = "";

    // Requests a page of food items for the search and filters; the diet issue fills it in.
    public void getDietItemListing(String searchText, int pageNumber, String mealTypeId, String dietTypeId, String categoryId) {
    }
}
