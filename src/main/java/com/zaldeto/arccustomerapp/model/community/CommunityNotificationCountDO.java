package com.zaldeto.arccustomerapp.model.community;

/**
 * The member's count of unread community notifications.
 */
public class CommunityNotificationCountDO {
    private String unreadNotificationCount;

    public String getUnreadNotificationCount() {
        return unreadNotificationCount;
    }
}
