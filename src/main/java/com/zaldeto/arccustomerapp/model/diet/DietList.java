package com.zaldeto.arccustomerapp.model.diet;

import java.io.Serializable;

/**
 * One food item of a diet list or recipe list: isVerified is "1" for an item the club verified, which the member can't edit,
 * isSelfAdded "1" for the member's own. In a meal of the day it is also a logged record (recordId, isLogged "1") with the
 * quantity and nutrients logged. A recipe screen gets the whole item as an intent extra.
 */
public class DietList implements Serializable {

    private String isVerified;
    private String itemId;
    private String itemName;
    private String isVeg;
    private String prepTime;
    private String calories;
    private String image;
    private String videoLink;
    private String isSelfAdded;
    private String isLogged;
    private String recordId;
    private String quantity;
    private String quantityUnits;
    private String protiensInGms;
    private String fatsInGms;
    private String carbsInGms;
    private String fibersInGms;
    private String dietCategoryId;
    private String dietCategoryName;
    private String foodSubType;
    private String primarySource;
    private String notes;

    public String getIsVerified() {
        return isVerified;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getIsVeg() {
        return isVeg;
    }

    public String getPrepTime() {
        return prepTime;
    }

    public String getCalories() {
        return calories;
    }

    public String getImage() {
        return image;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getIsSelfAdded() {
        return isSelfAdded;
    }

    public String getIsLogged() {
        return isLogged;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityUnits() {
        return quantityUnits;
    }

    public String getProtiensInGms() {
        return protiensInGms;
    }

    public String getFatsInGms() {
        return fatsInGms;
    }

    public String getCarbsInGms() {
        return carbsInGms;
    }

    public String getFibersInGms() {
        return fibersInGms;
    }

    public String getDietCategoryId() {
        return dietCategoryId;
    }

    public String getDietCategoryName() {
        return dietCategoryName;
    }

    public String getFoodSubType() {
        return foodSubType;
    }

    public String getPrimarySource() {
        return primarySource;
    }

    public String getNotes() {
        return notes;
    }
}
