package com.zaldeto.arccustomerapp.model.diet;

import java.io.Serializable;

/**
 * One food item of a diet list or recipe list: isVerified is "1" for an item the club verified, which the member can't edit.
 * A recipe screen gets the whole item as an intent extra.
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
}
