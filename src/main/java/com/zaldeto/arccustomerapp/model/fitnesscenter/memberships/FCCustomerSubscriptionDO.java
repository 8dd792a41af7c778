package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One of the member's subscriptions (memberships) as the server returns it; its fields come with
 * the screens that show it.
 */
public class FCCustomerSubscriptionDO {
}
