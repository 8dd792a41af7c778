/*
 * Declares an interface with no methods, so it places no contract on implementers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

public interface SubscriptionEventListener {
}
