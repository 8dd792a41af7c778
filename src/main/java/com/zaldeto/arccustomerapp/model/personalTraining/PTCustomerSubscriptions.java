/*
 * Holds one subscription as twelve String values. It implements Serializable, and every field is a
 * String, so an instance can pass through Java serialization whole. Nothing here assigns the
 * fields, so unfilled ones stay null.
 */
package com.zaldeto.arccustomerapp.model.personalTraining;

/**
 * One of the member's personal-training subscriptions (pt-subscriptions/, pt-subscription-details/): the
 * plan, the trainer, its dates, its sessions (all and used) and its payment state.
 */
public class PTCustomerSubscriptions implements java.io.Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding or
     * removing a field changes it, and older serialized data then fails to read back.
     */
    private String subscriptionId;
    private String membershipPlanName;
    private String trainerId;
    private String trainerName;
    private String trainerProfilePic;
    private String startDate;
    private String endDate;
    /**
     * Session counts are text. For example, noOfSession "10" and sessionsUsed "3" give 7 left only
     * after both are parsed. Nothing here keeps sessionsUsed within noOfSession.
     */
    private String noOfSession;
    private String sessionsUsed;
    /**
     * Three separate status Strings; nothing here derives the display values from paymentStatus,
     * so each must be read on its own.
     */
    private String paymentStatus;
    private String displayStatus;
    private String displayPaymentStatus;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getMembershipPlanName() {
        return membershipPlanName;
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

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNoOfSession() {
        return noOfSession;
    }

    public String getSessionsUsed() {
        return sessionsUsed;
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
}
