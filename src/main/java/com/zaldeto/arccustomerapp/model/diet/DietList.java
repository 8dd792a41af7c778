package com.zaldeto.arccustomerapp.model.diet;

/**
 * One food item of a diet list or recipe list: isVerified is "1" for an item the club verified, which the member can't edit.
 */
public class DietList {

    private String isVerified;

    public String getIsVerified() {
        return isVerified;
    }
}
