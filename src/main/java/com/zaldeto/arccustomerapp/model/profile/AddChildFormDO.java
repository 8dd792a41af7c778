package com.zaldeto.arccustomerapp.model.profile;

/**
 * The reply to a child form added: its id.
 */
public class AddChildFormDO {
    private String childId;

    public String getChildId() {
        return childId;
    }
}
