package com.zaldeto.arccustomerapp.utils;

/**
 * Holds the kind of quick actions the build shows (R.string.quick_actions_type), set once at
 * start.
 */
public final class QuickActionsHelper {

    public static QuickActionsHelper instance;
    public String quickActionsType = "";

    public static synchronized QuickActionsHelper getInstance() {
        if (instance == null)
            instance = new QuickActionsHelper();
        return instance;
    }

    public void setQuickActionsType(String quickActionsType) {
        this.quickActionsType = quickActionsType;
    }
}
