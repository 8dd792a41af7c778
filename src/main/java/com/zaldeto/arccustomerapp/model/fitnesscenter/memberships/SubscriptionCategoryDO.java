package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One membership category of the club: its id, title and image, and whether it has
 * sub-categories ("1") to choose from before its memberships.
 */
public class SubscriptionCategoryDO {

    private String id;
    private String title;
    private String image;
    private String subCatAvailable;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getSubCatAvailable() {
        return subCatAvailable;
    }
}
