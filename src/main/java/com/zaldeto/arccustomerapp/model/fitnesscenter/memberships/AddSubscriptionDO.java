package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * The reply to a subscription purchase.
 */
public class AddSubscriptionDO {
    private String subscriptionId;

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
