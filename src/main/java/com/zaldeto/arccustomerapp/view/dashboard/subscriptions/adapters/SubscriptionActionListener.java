package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

/**
 * Where SubscriptionsAdapter sends a tap on a subscription card: the action (0 the card, 1 its
 * payment action, 2 its trainer, 3 freeze, 4 unfreeze, 5 details) and the card's position.
 */
public interface SubscriptionActionListener {
    void onSubscriptionAction(int action, int position);
}
