/*
 * Holds one plan's details exactly as Gson reads them; all fields are Strings and only getters
 * exist, so a caller parses prices and tenure itself.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One membership plan of the club as the plan screens show it (membership-plans/ lists them,
 * customer-subscription-detail/ sends one): price, tenure, category, image, description and terms.
 */
public class SubscriptionDetailsDO {
    private String membershipPlanId;
    private String planName;
    private String planPrice;
    /**
     * discountedPrice sits beside planPrice, and nothing here compares them, so choosing which one
     * to show is up to the caller.
     */
    private String discountedPrice;
    private String currencyUnicode;
    private String planImage;
    private String category;
    private String planPeriodUnits;
    private String planPeriodLength;
    private String description;
    private String termsAndCondition;
    /**
     * pLanDescription is filled from a key spelled exactly like this field, separate from
     * description, so changing any letter's case here makes Gson leave it null.
     */
    private String pLanDescription;

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getPlanImage() {
        return planImage;
    }

    public String getCategory() {
        return category;
    }

    public String getPlanPeriodUnits() {
        return planPeriodUnits;
    }

    public String getPlanPeriodLength() {
        return planPeriodLength;
    }

    public String getDescription() {
        return description;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getPLanDescription() {
        return pLanDescription;
    }
}
