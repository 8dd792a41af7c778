package com.zaldeto.arccustomerapp.view.dashboard.home;

/**
 * The names of the extras the home tab hands to the screens it opens.
 */
public enum Keys {
    id("id");

    private final String val;

    Keys(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
