package com.zaldeto.arccustomerapp.model.generic;

/**
 * A filter choice (title) of a list, and whether it is chosen.
 */
public class AppFilterDO {
    private String title;
    private boolean selected;

    public AppFilterDO(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }
}
