/*
 * Carries one notification line as seven String values: its text, icon and colour code, and the
 * link values (link, linkId, linkSubId, customerUserType) that go with it.
 */
package com.zaldeto.arccustomerapp.model.home;

/**
 * A home-page notification line.
 */
public class Notifications {
    /**
     * The colour is text; turning it into a colour value is left to the reader, which must allow
     * for null.
     */
    private String colorCode;
    private String customerUserType;
    private String icon;
    private String link;
    private String linkId;
    private String linkSubId;
    private String text;

    public String getColorCode() {
        return colorCode;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getText() {
        return text;
    }
}
