package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.utils.AdapterEventListener;

/**
 * The listener the home tab's members sheet gives its member rows (type 3); those rows show no
 * follow buttons (their adapter's source "1"), so no row event reaches it.
 */
public final class HomeItemHandler implements AdapterEventListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeItemHandler(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onEvent(int position, String action, int accept) {
    }
}
