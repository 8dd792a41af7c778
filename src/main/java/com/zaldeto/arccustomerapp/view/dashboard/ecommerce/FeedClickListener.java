package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import com.zaldeto.arccustomerapp.utils.ValueCallback;

/**
 * The listener of a screen's sponsored cards (host is the screen, kind picks it); for now only what
 * the check-ins screen names. A tapped card's link comes to onValue; what it opens comes with the
 * sponsored-feed area, so nothing is opened yet.
 */
public final class FeedClickListener implements ValueCallback {
    public final Object host;
    public final int kind;

    public FeedClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onValue(String key, String value) {
    }
}
