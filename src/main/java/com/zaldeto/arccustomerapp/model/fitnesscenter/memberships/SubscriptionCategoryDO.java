package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

/**
 * One subscription category (a service of the club) as the server returns it; its fields come with
 * the screens that show it.
 */
public class SubscriptionCategoryDO {
}
