package com.zaldeto.arccustomerapp.view.dashboard.community;

/**
 * A community screen whose member list a row of filters (CommunityListAdapter) narrows: filter
 * keeps the key picked ("active", "pending", or "" for all), and onFilterSelected lists the members
 * again. Its screens belong to the community issue.
 */
public abstract class CommunityScreen {
    public final Filter filter = new Filter();

    public abstract void onFilterSelected();

    public static final class Filter {
        public String key = "";

        public void select(String key) {
            this.key = key;
        }
    }
}
