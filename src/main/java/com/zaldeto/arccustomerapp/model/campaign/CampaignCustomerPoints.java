package com.zaldeto.arccustomerapp.model.campaign;

/**
 * One entry of the member's campaign points: what earned or spent them, how many, when, and
 * whether they were earned (isCredit "1") or spent.
 */
public class CampaignCustomerPoints {
    private String activityDes;
    private String activityPoint;
    private String activityDate;
    private String isCredit;

    public String getActivityDes() {
        return activityDes;
    }

    public String getActivityPoint() {
        return activityPoint;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getIsCredit() {
        return isCredit;
    }
}
