package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;

/**
 * The plans tab: the club's membership categories, shown as the services tab shows them (a card
 * opens the category's plans).
 */
public class SubscriptionsFragment extends ServiceListFragment {
}
