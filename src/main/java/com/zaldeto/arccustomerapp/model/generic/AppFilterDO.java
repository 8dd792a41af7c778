package com.zaldeto.arccustomerapp.model.generic;

/**
 * A filter choice (title) of a list.
 */
public class AppFilterDO {
    private String title;

    public String getTitle() {
        return title;
    }
}
