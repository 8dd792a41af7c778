package com.zaldeto.arccustomerapp.model.newMember;

// One feature tile of the home tab: its link names the screen it opens (e.g. "OFFERS", "DIET PLAN").
public class ActionsDO {
    private String link;
    private String linkId;

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }
}
