package com.zaldeto.arccustomerapp.model.generic;

/**
 * A filter choice (title) of a list: the value it stands for, whether it is a body part, and
 * whether it is chosen.
 */
public class AppFilterDO {
    private String title;
    private String value;
    private boolean bodyPart;
    private boolean selected;

    public AppFilterDO(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isBodyPart() {
        return bodyPart;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
