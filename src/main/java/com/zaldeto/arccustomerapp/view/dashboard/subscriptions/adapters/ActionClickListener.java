package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.View;

/**
 * A tap on one of SubscriptionsAdapter's views, which carry their card's position as their tag;
 * the adapter's listener gets the action and that position.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SubscriptionsAdapter adapter;
    public final int action;

    public ActionClickListener(SubscriptionsAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSubscriptionAction(action, (Integer) view.getTag());
    }
}
