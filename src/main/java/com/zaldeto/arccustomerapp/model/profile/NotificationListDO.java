package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * One page of the member's notifications, with how many there are in all.
 */
public class NotificationListDO {
    private List<NotificationsDO> notificationList;
    private String totalCount;

    public List<NotificationsDO> getNotificationList() {
        return notificationList;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
