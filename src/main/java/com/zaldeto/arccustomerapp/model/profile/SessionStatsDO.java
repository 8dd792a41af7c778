/*
 * Pairs a category id with its title, both as text, and holds no other state.
 */
package com.zaldeto.arccustomerapp.model.profile;

/**
 * A session's stats.
 */
public class SessionStatsDO {
    private String categoryId;
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }
}
