package com.zaldeto.arccustomerapp.model.profile;

/**
 * A notification of the notifications screen.
 */
public class NotificationsDO {
    private String customerUserType;
    private String link;
    private String linkId;
    private String linkSubId;

    public String getCustomerUserType() {
        return customerUserType;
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
}
