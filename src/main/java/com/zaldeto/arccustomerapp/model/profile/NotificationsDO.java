/*
 * Keeps one notification as read-only text: its title and description, when it happened (as both a
 * date and a time stamp), and a link with two ids that point at what it refers to.
 */
package com.zaldeto.arccustomerapp.model.profile;

/**
 * A notification of the notifications screen.
 */
public class NotificationsDO {
    private String customerUserType;
    private String date;
    private String description;
    private String link;
    private String linkId;
    private String linkSubId;
    private String timeStamp;
    private String title;

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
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

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }
}
