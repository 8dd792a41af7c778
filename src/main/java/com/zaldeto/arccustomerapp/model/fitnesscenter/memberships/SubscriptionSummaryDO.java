/*
 * Holds the order summary as Gson reads it: every field is a String except installments, a list of
 * SubscriptionInstallmentDO, and with only getters the object keeps the server's values as sent.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * The order summary of a membership plan (order-summary/): the plan, its price before and after the
 * coupon and tax, the coupon applied, the trainer, the instalments, and the subscription's status and dates when it is
 * one the member already has.
 */
public class SubscriptionSummaryDO {
    private String membershipPlanId;
    private String planName;
    private String category;
    private String planImage;
    private String planDescription;
    private String termsAndConditions;
    private String planPeriodUnits;
    private String planPeriodLength;
    private String noOfSession;
    private String currencyUnicode;
    private String currencyStd;
    /**
     * The price fields (planPrice, discountedPrice, billPrice, couponDiscountPrice, totalGST,
     * newBillPrice, payablePrice) are all text and the class does no arithmetic on them; a caller
     * that computes must parse each first, e.g. "500" and "50" only give 450 once both are
     * numbers.
     */
    private String planPrice;
    private String discountedPrice;
    private String billPrice;
    /**
     * The coupon fields arrive with the prices and have no setters, so trying another coupon means
     * reading a new summary, not changing this one.
     */
    private String couponCodeApplied;
    private String couponText;
    private String couponDiscountPrice;
    private String totalGST;
    private String newBillPrice;
    private String payablePrice;
    /**
     * isPaymentEnabled is text like CheckList's field of the same name, so a caller compares it as
     * a string, not a boolean; the two come from different replies and nothing keeps them equal.
     */
    private String isPaymentEnabled;
    private String gatewayKey;
    private String trainerId;
    private String trainerName;
    private String trainerProfilePic;
    /**
     * The status and date fields share their names with FCCustomerSubscriptionDO, so the same JSON
     * keys fill both types.
     */
    private String displayStatus;
    private String displayPaymentStatus;
    private String startDate;
    private String endDate;
    /**
     * Gson builds the SubscriptionInstallmentDO objects from the declared generic type; when the
     * reply has no installments key the list stays null, so a caller checks for null before
     * looping.
     */
    private java.util.List<SubscriptionInstallmentDO> installments;

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getCategory() {
        return category;
    }

    public String getPlanImage() {
        return planImage;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getPlanPeriodUnits() {
        return planPeriodUnits;
    }

    public String getPlanPeriodLength() {
        return planPeriodLength;
    }

    public String getNoOfSession() {
        return noOfSession;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getBillPrice() {
        return billPrice;
    }

    public String getCouponCodeApplied() {
        return couponCodeApplied;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public String getTotalGST() {
        return totalGST;
    }

    public String getNewBillPrice() {
        return newBillPrice;
    }

    public String getPayablePrice() {
        return payablePrice;
    }

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    public String getGatewayKey() {
        return gatewayKey;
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

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getDisplayPaymentStatus() {
        return displayPaymentStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public java.util.List<SubscriptionInstallmentDO> getInstallments() {
        return installments;
    }
}
