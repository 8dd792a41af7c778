/*
 * Carries one of the member's subscriptions from the server to the screens: every field is a
 * String that Gson fills by field name, and with no setters the values stay exactly as the server
 * sent them until the object is replaced.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One of the member's subscriptions (memberships) as the server returns it
 * (customer-subscriptions/): the plan, price, dates, trainer, sessions, payment state and freeze allowance.
 */
public class FCCustomerSubscriptionDO {
    /**
     * AddSubscriptionDO, PaymentStatusDO and SubscriptionInstallmentDO also carry a
     * subscriptionId, so this value is what lets a caller match their replies to this entry.
     */
    private String subscriptionId;
    private String membershipPlanId;
    private String membershipPlanName;
    private String category;
    /**
     * planPeriod and planPeriodUnit arrive as two separate strings, so a caller joins them for
     * display itself, and must parse planPeriod before any arithmetic; parsing empty or missing
     * text throws.
     */
    private String planPeriod;
    private String planPeriodUnit;
    private String classLimiter;
    /**
     * totalPrice is text, not a number: a caller that adds prices parses it first (for example
     * "1499.00" becomes 1499.0) and shows currencyUnicode beside it as sent.
     */
    private String totalPrice;
    private String currencyUnicode;
    private String startDate;
    private String endDate;
    private String trainerId;
    private String trainerName;
    private String trainerProfilePic;
    private String noOfSession;
    private String paymentStatus;
    private String displayStatus;
    private String displayPaymentStatus;
    /**
     * The four freeze fields are independent strings; the class keeps no link between
     * isOnGoingFreeze and the dates, so a caller reads the flag before trusting freezeStartDate or
     * freezeEndDate.
     */
    private String isOnGoingFreeze;
    private String freezeDaysUnits;
    private String freezeStartDate;
    private String freezeEndDate;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getMembershipPlanName() {
        return membershipPlanName;
    }

    public String getCategory() {
        return category;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getPlanPeriodUnit() {
        return planPeriodUnit;
    }

    public String getClassLimiter() {
        return classLimiter;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    public String getNoOfSession() {
        return noOfSession;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getDisplayPaymentStatus() {
        return displayPaymentStatus;
    }

    public String getIsOnGoingFreeze() {
        return isOnGoingFreeze;
    }

    public String getFreezeDaysUnits() {
        return freezeDaysUnits;
    }

    public String getFreezeStartDate() {
        return freezeStartDate;
    }

    public String getFreezeEndDate() {
        return freezeEndDate;
    }
}
