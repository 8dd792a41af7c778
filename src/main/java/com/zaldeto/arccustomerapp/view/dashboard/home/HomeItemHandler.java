package com.zaldeto.arccustomerapp.view.dashboard.home;

/**
 * The listener the home tab's members sheet gives its member rows (type 3); the rows' own actions
 * belong to the community screens.
 */
public final class HomeItemHandler {
    public final HomeFragment fragment;
    public final int type;

    public HomeItemHandler(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
