package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * A payment's status as the server recorded it ("PI" paid, "FL" failed), with the subscription it
 * paid for and the form to fill after it, if the club has one.
 */
public class PaymentStatusDO {
    private String paymentStatus;
    private String subscriptionId;
    private String membershipPlanId;
    private String trainerId;
    private String formURL;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getFormURL() {
        return formURL;
    }
}
