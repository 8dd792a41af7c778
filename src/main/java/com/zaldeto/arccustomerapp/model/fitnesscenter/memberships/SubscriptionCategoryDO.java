package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One membership category of the club: its id, title and image, and whether it has
 * sub-categories ("1") to choose from before its memberships; a category may link elsewhere
 * (link, linkId, linkSubId) instead of to its memberships ("SUBSCRIPTIONS" or none).
 */
public class SubscriptionCategoryDO {

    private String id;
    private String title;
    private String image;
    private String subCatAvailable;
    private String link;
    private String linkId;
    private String linkSubId;
    private String isWorkout;
    private String bodyPartId;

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

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getIsWorkout() {
        return isWorkout;
    }

    public String getBodyPartId() {
        return bodyPartId;
    }
}
