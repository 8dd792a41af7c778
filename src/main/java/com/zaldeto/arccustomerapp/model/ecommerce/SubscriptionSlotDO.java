package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * A reply of the shop's second part (orders, product subscriptions); its fields come with its screens.
 */
public class SubscriptionSlotDO {
}
