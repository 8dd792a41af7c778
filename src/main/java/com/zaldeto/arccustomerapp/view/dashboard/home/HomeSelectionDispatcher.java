package com.zaldeto.arccustomerapp.view.dashboard.home;

/**
 * The listener the home tab gives its membership plans list (type 4); the plans' own actions belong
 * to the memberships screens.
 */
public final class HomeSelectionDispatcher {
    public final HomeFragment fragment;
    public final int type;

    public HomeSelectionDispatcher(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
